/*
 * Horizontal strip of marquee entries inflated from header_home_marquee into this layout. init
 * fills a horizontal RecyclerView with MarqueeAdapter rows taken from MarqueeBean.getHomeMarquee,
 * and a tap on a row opens the activity class that the row's bean carries. The one- and
 * two-argument constructors call init after the superclass constructor.
 */
package com.elteza.penpals.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.MarqueeBean;
import com.elteza.penpals.home.adapter.MarqueeAdapter;

public class MarqueeView extends ConstraintLayout {

    private MarqueeAdapter marqueeAdapter;

    private View headerView;

    private RecyclerView rv_marquee;
    private View v_red_point;

    private void init(final Context context, AttributeSet attributeSet) {
        // Inflating with this as root attaches the layout to this view and returns this, so
        // headerView is the MarqueeView itself and the finds below search its children.
        headerView = LayoutInflater.from(context).inflate(R.layout.header_home_marquee, this);
        rv_marquee = headerView.findViewById(R.id.rv_marquee);
        v_red_point = headerView.findViewById(R.id.v_red_point);

        // Rows run left to right in a single line; false keeps the normal, not reversed, order.
        rv_marquee.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        marqueeAdapter = new MarqueeAdapter(R.layout.item_marquee_list);
        rv_marquee.setAdapter(marqueeAdapter);
        marqueeAdapter.setNewData(MarqueeBean.getHomeMarquee(context));
        marqueeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the bean up by adapter position in the adapter's current data; a bean with
                // no class attached is a non-clickable entry and the tap does nothing.
                MarqueeBean bean = (MarqueeBean) adapter.getData().get(position);
                if (bean.getClszz() != null)
                    context.startActivity(new Intent(context, bean.getClszz()));
            }
        });
    }


    public MarqueeView(Context context) {
        super(context);
        init(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

    }

    public MarqueeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
