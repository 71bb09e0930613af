package com.garbeno.shuxuebubian202;

/**
 * The unit screen opened from CeyanActivity: Zhanshi3Activity's screen, where kebenNum (0 to 9)
 * picks the unit's explanation image, the one its unit row has in Ceyan2Activity's list.
 */
public class Zhanshi1Activity extends Zhanshi3Activity {
    {
        daan = new int[] {R.mipmap.xiangjie_a1,
                R.mipmap.xiangjie_a5,
                R.mipmap.xiangjie_a7,
                R.mipmap.xiangjie_a12,
                R.mipmap.xiangjie_a18,
                R.mipmap.xiangjie_a22,
                R.mipmap.xiangjie_a26,
                R.mipmap.xiangjie_a29,
                R.mipmap.xiangjie_a32,
                R.mipmap.xiangjie_a34
        };
    }
}
