/*
 * A compound view with a country row and a province row. Each row has a name label and a delete
 * button, and all clicks are forwarded to a single OnLocationClickListener. Every constructor goes
 * through init, which inflates the layout, looks up the child views, hides both labels and both
 * delete buttons, and hides the province row when AppUtil.isGooglePlay() is true. setCountry and
 * setProvince only set text; callers show or hide the labels and delete buttons through the public
 * fields.
 */
package com.elteza.penpals.contacts.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.elteza.penpals.R;
import com.elteza.penpals.utils.AppUtil;

/**
 * 选择地址view
 */
public class SelectLocationView extends RelativeLayout {

    /**
     * May be null; each click handler checks it before forwarding, so clicks before
     * setOnLocationClickListener do nothing.
     */
    private OnLocationClickListener onLocationClickListener;

    /**
     * Public, so callers can change visibility and text directly.
     */
    public ConstraintLayout cl_country;
    public ConstraintLayout cl_province;

    public TextView tv_country;
    public TextView tv_country_name;
    public TextView tv_province;
    public TextView tv_province_name;

    public TextView tv_country_delete;
    public TextView tv_province_delete;
    
    public SelectLocationView(Context context) {
        super(context);
        init(context, null);
    }

    public SelectLocationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SelectLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children directly under this
        // RelativeLayout, which is why findViewById below can reach them.
        LayoutInflater.from(context).inflate(R.layout.view_select_location, this);

        cl_country = findViewById(R.id.cl_country);
        cl_province = findViewById(R.id.cl_province);
        tv_country = findViewById(R.id.tv_country);
        tv_country_name = findViewById(R.id.tv_country_name);
        tv_province = findViewById(R.id.tv_province);
        tv_province_name = findViewById(R.id.tv_province_name);
        tv_province_delete = findViewById(R.id.tv_province_delete);
        tv_country_delete = findViewById(R.id.tv_country_delete);

        // Names and delete buttons start hidden until the caller shows them.
        tv_country_name.setVisibility(GONE);
        tv_province_name.setVisibility(GONE);
        tv_province_delete.setVisibility(GONE);
        tv_country_delete.setVisibility(GONE);

        if (AppUtil.isGooglePlay()){
            // INVISIBLE, not GONE, keeps the row's space in the layout; in this case the row is
            // hidden but still has its click listener.
            cl_province.setVisibility(INVISIBLE);
        }

        // The country click is taken on the tv_country label only, while the province click below
        // is taken on the whole cl_province row.
        tv_country.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLocationClickListener != null) {
                    onLocationClickListener.onClickCountry();
                }
            }
        });

        cl_province.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLocationClickListener != null) {
                    onLocationClickListener.onClickProvince();
                }
            }
        });

        tv_province_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLocationClickListener != null) {
                    onLocationClickListener.onDeleteProvince();
                }
            }
        });

        tv_country_delete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLocationClickListener != null) {
                    onLocationClickListener.onDeleteCountry();
                }
            }
        });
    }

    public void setCountry(String country) {
        // init runs in every constructor, so this field is null only if the layout has no view
        // with this id.
        if (tv_country_name!= null) {
            tv_country_name.setText(country);
        }
    }

    public void setProvince(String province) {
        if (tv_province_name!= null) {
            tv_province_name.setText(province);
        }
    }

    public void setOnLocationClickListener(OnLocationClickListener onLocationClickListener) {
        this.onLocationClickListener = onLocationClickListener;
    }

    /**
     * Four callbacks: choosing and clearing a country, and choosing and clearing a province.
     */
    public interface OnLocationClickListener {
        void onClickCountry();
        void onClickProvince();
        void onDeleteProvince();
        void onDeleteCountry();
    }
}
