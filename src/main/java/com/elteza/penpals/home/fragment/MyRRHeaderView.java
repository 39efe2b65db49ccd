/*
 * Header card summarising one RR entry from an RrJoinBean. init inflates header_my_rr into this
 * view, caches its child views and makes the whole rl_all area open MyRRListActivity; setupData
 * then writes title, sending mode, received and sent counts, completion percentage, a type
 * background and a status badge. setupData relies on init having run, which both constructors do
 * first, and it can be called again to rebind the same views.
 */
package com.elteza.penpals.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.rr.RrJoinBean;
import com.elteza.penpals.find.activity.rr.MyRRListActivity;

public class MyRRHeaderView extends ConstraintLayout {

    private View headerView;
    private TextView tv_stay;
    private RelativeLayout rl_all;
    private TextView tv_complete;
    private TextView tv_title;
    private ImageView iv_type;
    private TextView tv_way;
    private TextView tv_receive;
    private TextView tv_send_off;

    public void init(Context context, AttributeSet attributeSet) {
        // With this as root, inflate attaches the layout and returns this view, so the finds below
        // search this view's children.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_my_rr, this);
        tv_stay = headerView.findViewById(R.id.tv_start);
        rl_all = headerView.findViewById(R.id.rl_all);
        tv_complete = headerView.findViewById(R.id.tv_complete);
        tv_title = headerView.findViewById(R.id.tv_title);
        iv_type = headerView.findViewById(R.id.iv_type);
        tv_way = headerView.findViewById(R.id.tv_way);
        tv_receive = headerView.findViewById(R.id.tv_receive);
        tv_send_off = headerView.findViewById(R.id.tv_send_off);

        rl_all.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, MyRRListActivity.class));
            }
        });

    }

    public void setupData(RrJoinBean item) {
        tv_title.setText(item.getNumber() + ": " + item.getTitle());
        // An amount of 1 uses the single-piece label; any other amount, for example 3, is printed
        // as the number followed by the set label.
        tv_way.setText(item.getAmount() == 1 ? "单片寄送" : item.getAmount() + "片套寄");
        tv_receive.setText("收到：" + item.getReceived());
        tv_send_off.setText("寄出：" + item.getSend());
        // The int cast truncates: a rate of 84.9 shows as 84% and, by the check below, stays
        // unselected.
        tv_complete.setText((int) item.getCompletionRate() + "%");
        double completionRate = item.getCompletionRate();
        // Selected once completionRate is at least 85, for example 85%.
        tv_complete.setSelected(completionRate >= 85);

        // Types 0, 1 and 2 pick the matching background; any other type keeps this starting value,
        // the same as type 0.
        int rrType = R.mipmap.ten_rr_bg_list;
        switch (item.getType()) {
            case 0:
                rrType = R.mipmap.ten_rr_bg_list;
                break;
            case 1:
                rrType = R.mipmap.twenty_rr_bg_list;
                break;
            case 2:
                rrType = R.mipmap.fifty_rr_bg_list;
                break;
            default:
                break;
        }
        // Status 0 keeps this starting label but still gets its own background and colour; a
        // status outside 0 to 3 keeps the label and leaves tv_stay's background and text colour as
        // they were from an earlier call or the layout.
        String stayStr = "未开始";
        switch (item.getStatus()) {
            case 0:
                tv_stay.setBackgroundResource(R.drawable.shapee_ff6a6a_radius8);
                tv_stay.setTextColor(Color.parseColor("#fffe4545"));
                break;
            case 1:
                stayStr = "进行中";
                tv_stay.setBackgroundResource(R.drawable.shapee_a5aec8_radius8);
                tv_stay.setTextColor(Color.parseColor("#FFA5AEC8"));
                break;
            case 2:
                stayStr = "已完成";
                tv_stay.setBackgroundResource(R.drawable.shapee_lv_radius8);
                tv_stay.setTextColor(Color.parseColor("#38CB79"));
                break;
            case 3:
                stayStr = "已结束";
                tv_stay.setBackgroundResource(R.drawable.shapee_999999_radius8);
                tv_stay.setTextColor(Color.parseColor("#999999"));
                break;
            default:
                break;
        }
        iv_type.setImageResource(rrType);
        tv_stay.setText(stayStr);
    }


    public MyRRHeaderView(Context context) {
        super(context);
        init(context, null);
    }

    public MyRRHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }


}
