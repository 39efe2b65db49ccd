/*
 * Row of five level markers inflated from view_grade; setting a level marks that many of them
 * selected from the left. The two-argument form also gives each marked view a selector background
 * chosen by sex before selecting it.
 */
package com.elteza.penpals.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elteza.penpals.R;

import java.util.ArrayList;
import java.util.List;

public class GradeView extends LinearLayout {

    private int level;

    private View v_level_0,v_level_1,v_level_2,v_level_3,v_level_4;

    private List<View> views;

    public GradeView(Context context) {
        super(context);
        init(context,null);
    }

    public GradeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_grade,this);

        v_level_0 = findViewById(R.id.v_level_0);
        v_level_1 = findViewById(R.id.v_level_1);
        v_level_2 = findViewById(R.id.v_level_2);
        v_level_3 = findViewById(R.id.v_level_3);
        v_level_4 = findViewById(R.id.v_level_4);

        views = new ArrayList<>();
        views.add(v_level_0);
        views.add(v_level_1);
        views.add(v_level_2);
        views.add(v_level_3);
        views.add(v_level_4);
    }

    /**
     * Clears all markers first, so a lower level unselects the rest; level must not exceed 5, e.g.
     * level 3 selects indices 0 to 2, while 6 throws IndexOutOfBoundsException at index 5.
     */
    public void setLevel(int level){
        clear();

        if(level > 0){
            for(int i=0;i<level;i++){
                views.get(i).setSelected(true);
            }
        }
    }

    public void setLevel(int level,int sex){
        clear();

        if(level > 0){
            for(int i=0;i<level;i++){
                View view = views.get(i);
                // sex 2 gets the yellow selector, 1 the pink one and any other value the blue one;
                // clear only unselects views, so a background set here stays on a view until a
                // later call replaces it.
                if (sex == 2) {
                    view.setBackground(getResources().getDrawable(R.drawable.sel_yellow_r5));
                } else if (sex == 1) {
                    view.setBackground(getResources().getDrawable(R.drawable.sel_pink_ebebeb_r5));
                } else {
                    view.setBackground(getResources().getDrawable(R.drawable.sel_blue_ebebeb_r5));
                }
                view.setSelected(true);
            }
        }
    }

    private void clear(){
        for(int i=0;i<views.size();i++){
            views.get(i).setSelected(false);
        }
    }
}
