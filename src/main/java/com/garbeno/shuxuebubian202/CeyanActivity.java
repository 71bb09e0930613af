/*
 * Lists the ten textbook units in MyListView through MyAdapter, and opens Zhanshi1Activity for the
 * tapped unit. setData fills mylist and splitList before the adapter is built, because the adapter
 * receives both lists by reference. A click sends the row position, title and shengziOr value as
 * String extras. Back and the action-bar home button only finish the screen.
 */
package com.garbeno.shuxuebubian202;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.garbeno.myapplication003.MyAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CeyanActivity extends AppCompatActivity {
    /**
     * One map per unit, in display order; the index of a map is the kebenNum sent on a click, from
     * 0 to 9.
     */
    private List<Map<String,String>> mylist = new ArrayList<Map<String,String>>();
    /**
     * Would hold rows whose second column is "false"; every row in this table says "true", so it
     * stays empty and the adapter gets no heading rows.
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
        MyAdapter adapter = new MyAdapter(CeyanActivity.this,mylist,splitList);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //利用get(position)获取 Map实例
                Map<String,String>result = (Map<String,String>)parent.getItemAtPosition(position);
                //建立一个Intent
                Intent intent = new Intent(CeyanActivity.this,Zhanshi1Activity.class);
                // The position goes out as text: tapping 第五单元 三角形 sends "4".
                Bundle bundle = new Bundle();

                //利用Key-Value的方式向Intent传递的参数
                bundle.putCharSequence("kebenNum",""+position);
                String kebenName = result.get("itemTitle");
                // Each map has an itemTitle, so this sends the unit title itself.
                bundle.putCharSequence("kebenName",""+kebenName);

                String shengziOr = result.get("shengziOr");
                // "yes" for every unit in this table.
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
                {"第一单元 四则运算","true","yes" },
                {"第二单元 观察物体（二）","true","yes"},
                {"第三单元 运算定律","true","yes" },
                {"第四单元 小数的意义和性质","true","yes" },
                {"第五单元 三角形","true","yes" },
                {"第六单元 小数的加法和减法","true","yes" },
                {"第七单元 图形的运动（二）","true","yes" },
                {"第八单元 平均数与条形统计图","true","yes" },
                {"第九单元 数学广角-鸡兔同笼","true","yes" },
                {"第十单元 总复习","true","yes" },
        };

        //将课本目录放入 Map中
        for (int i=0;i<kebenMulu.length;i++){
            // A separate map for each unit, so entries are never shared between rows.
            Map<String,String> map = new HashMap<String,String>();
            map.put("itemTitle",kebenMulu[i][0]);
//shengziOr 表示是否有生字表
            map.put("shengziOr",kebenMulu[i][2]);
            mylist.add(map);

            //判断splitList的逻辑  如果有 false  将其对应的Map加入splitList中
            if (kebenMulu[i][1]=="false"){
                // Never reached with the current table, because no row is marked "false".
                splitList.add(map);
            }
        }
    }

    /**
     * Home finishes the screen and returns true; other menu items fall through to the superclass.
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

        // Back finishes the screen and consumes the event; any other key gets default handling.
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
