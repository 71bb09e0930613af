/*
 * Builds a flat textbook table of contents (unit headings followed by their lessons), shows it in
 * MyListView through MyAdapter, and opens Zhanshi3Activity for the tapped row. setData must run
 * before the adapter is built, because mylist and splitList are handed to MyAdapter by reference
 * and are filled only in setData. The tapped row's position, title and shengziOr flag travel as
 * String extras. Zhanshi3Activity turns that position back into an index into its 37 answer
 * images, which matches the 37 rows here. Back and the action-bar home button both just finish the
 * screen.
 */
package com.garbeno.bangyuwen0202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.bangshuxue0402.R;
import com.garbeno.myapplication003.MyAdapter;
import com.garbeno.shuxuebubian202.Zhanshi3Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Ceyan2Activity extends AppCompatActivity {
    /**
     * Every row in display order, each a map with keys itemTitle and shengziOr; a row's index here
     * is the position that later becomes kebenNum.
     */
    private List<Map<String,String>> mylist = new ArrayList<Map<String,String>>();
    /**
     * Subset of mylist holding the rows whose second column is "false" (the unit headings); it
     * holds the same map objects that are in mylist.
     */
    private List<Map<String,String>> splitList = new ArrayList<Map<String, String>>();
    private long firstTime = 0;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ceyan);

        ActionBar ab = getSupportActionBar();
        if (ab != null){
            //设置是否有返回键，true有，false没有;
            ab.setHomeButtonEnabled(true);
//            设置返回键是否可用
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ListView list = findViewById(R.id.MyListView);
        //利用ArrayList建立一个 MyAdapter 实例
        setData();
        MyAdapter adapter = new MyAdapter(Ceyan2Activity.this,mylist,splitList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //利用get(position)获取 Map实例
                Map<String,String>result = (Map<String,String>)parent.getItemAtPosition(position);
                //建立一个Intent
                Intent intent = new Intent(Ceyan2Activity.this, Zhanshi3Activity.class);
                // kebenNum is the tapped position as text: tapping 第3节 括号 at position 3 sends "3",
                // and the next screen parses it and shows daan[3], its fourth image.
                Bundle bundle = new Bundle();

                //利用Key-Value的方式向Intent传递的参数
                bundle.putCharSequence("kebenNum",""+position);
                String kebenName = result.get("itemTitle");
                // Every map built in setData has an itemTitle, so the concatenation yields the
                // title itself.
                bundle.putCharSequence("kebenName",""+kebenName);

                String shengziOr = result.get("shengziOr");
                // "no" for unit headings and "yes" for lessons, passed on unchanged.
                bundle.putCharSequence("shengziOr",shengziOr);
                //将bundle传入intent
                intent.putExtras(bundle);
                //启动intent对应的Activity
                startActivity(intent);
            }
        });
    }

    private void setData() {
        //填入每课的标题信息，和是否展开子章节
        String [][] kebenMulu = {
                //第一项  标题（也就是课的名字
                //第二项  标记是否展开子章节
                //第三项  是否有生字
                {"第一单元 四则运算","false","no"},
                {"第1节  加、减法的意义","true","yes"},
                {"第2节  乘、除法的意义","true","yes"},
                {"第3节  括号","true","yes"},
                {"第二单元 观察物体（二）","false","no"},
                {"观察物体（二） 整理和复习","true","yes"},
                {"第三单元 运算定律","false","no"},
                {"第1节 加法运算定律（一）","true","yes"},
                {"第2节 加法运算定律（二）","true","yes" },
                {"第3节 乘法运算定律","true","yes" },
                {"第4节 解决问题策略多样化","true","yes" },
                {"第四单元 小数的意义和性质","false","no"},
                {"1、小数的意义和读写法","true","yes" },
                {"2、小数的性质和大小比较","true","yes" },
                {"3、小数点移动的变化","true","yes" },
                {"4、小数与单位换算","true","yes" },
                {"5、小数的近似数","true","yes" },
                {"第五单元 三角形","false","no"},
                {"第1节 三角形的特性","true","yes"},
                {"第2节 三角形的分类","true","yes" },
                {"第3节 三角形的内角和","true","yes" },
                {"第六单元 小数的加法和减法","false","no"},

                {"第1节 小数加减法","true","yes"},
                {"第2节 小数混合运算","true","yes" },
                {"第3节 小数运算定律","true","yes" },
                {"第七单元 图形的运动（二）","false","no"},
                {"第1节 轴对称","true","yes"},
                {"第2节 平移","true","yes" },
                {"第八单元 平均数与条形统计图","false","no"},
                {"第1节 平均数","true","yes"},
                {"第2节 复式条形统计图","true","yes" },
                {"第九单元 数学广角-鸡兔同笼","false","no"},
                {"数学广角-鸡兔同笼 整理和复习","true","yes" },
                {"第十单元 总复习","false","no"},
                {"领域一 数与代数","true","yes" },
                {"领域二 图形与几何","true","yes" },
                {"领域三 统计","true","yes" },
        };

        //将课本目录放入 Map中
        for (int i=0;i<kebenMulu.length;i++){
            // A new map per row, so no two rows share an entry.
            Map<String,String> map = new HashMap<String,String>();
            map.put("itemTitle",kebenMulu[i][0]);
//shengziOr 表示是否有生字表
            map.put("shengziOr",kebenMulu[i][2]);
            mylist.add(map);

            //判断splitList的逻辑  如果有 false  将其对应的Map加入splitList中
            if (kebenMulu[i][1]=="false"){
                // Only unit headings reach this line; in this table that is 10 of the 37 rows.
                splitList.add(map);
            }
        }
    }

    /**
     * Home (the up arrow enabled in onCreate) finishes the screen and reports the item as handled;
     * any other item goes to the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
                break;
        }
        return retVal;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        //判断是否点击返回键
        boolean isConsumed = false;

        // Back finishes the screen directly and returns true, so the default back handling does
        // not also run; every other key keeps its default behavior.
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            isConsumed = true;
            finish();

        }
        else
        {
            //如果不是return键，不消耗该事件
            isConsumed = super.onKeyDown(keyCode, event);
        }
        return isConsumed;
    }

}
