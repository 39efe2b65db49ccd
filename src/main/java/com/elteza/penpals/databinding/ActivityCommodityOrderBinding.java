/*
 * Binds the views of the activity_commodity_order layout to typed fields, so callers reach them
 * without their own findViewById calls. Either inflate overload creates the layout and passes its
 * root to bind. bind looks up each required child by id, stops at the first one that is absent,
 * and only after all are found builds an instance through the private constructor. The instance
 * keeps final references to the root ConstraintLayout and each child, so none of its fields is
 * null and none changes after construction.
 */
package com.elteza.penpals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elteza.penpals.R;
import com.elteza.penpals.view.TitleBar;

/**
 * Holds one reference per required view of the layout; the fields must match the ids that bind
 * checks, because each found view is passed straight through the constructor into its field.
 */
public final class ActivityCommodityOrderBinding implements ViewBinding {
    /**
     * Top view of the inflated tree, returned by getRoot; bind casts the view it is given to
     * ConstraintLayout, so the layout's root must be of that type.
     */
    private final ConstraintLayout rootView;
    /**
     * Each public field is assigned once, from a view that bind has already checked for null, so
     * code using this binding can dereference the fields directly.
     */
    public final ConstraintLayout clAddress;
    public final ConstraintLayout clExpressNumber;
    public final ConstraintLayout clExpressage;
    public final ConstraintLayout clMoney;
    public final ConstraintLayout clOperation;
    public final ConstraintLayout clOrderNumber;
    public final ConstraintLayout clOrderTime;
    public final ConstraintLayout clPayment;
    public final ConstraintLayout clPaytype;
    public final ConstraintLayout clTimePayment;
    public final TextView fukuang;
    public final LinearLayout llPayment;
    public final TextView renmingbi;
    /**
     * Only the view reference is held here; this class sets no adapter or layout manager on the
     * list.
     */
    public final RecyclerView rvProductList;
    /**
     * Custom view type from the app's view package; the view declared with id titleBar must be
     * this class or a subclass, or the assignment in bind fails.
     */
    public final TitleBar titleBar;
    public final TextView tvActualPayment;
    public final TextView tvAddress;
    public final TextView tvAlipay;
    public final TextView tvAmount;
    public final TextView tvCancellation;
    public final TextView tvCopy;
    public final TextView tvCopyExpress;
    public final TextView tvDingdan;
    public final TextView tvExpressNumber;
    public final TextView tvExpressage;
    public final TextView tvFreight;
    public final TextView tvKuaidi;
    public final TextView tvKuaidiGongsi;
    public final TextView tvName;
    public final TextView tvOrderNumber;
    public final TextView tvOrderTime;
    public final TextView tvPayment;
    public final TextView tvPhone;
    public final TextView tvPlaceOrder;
    public final TextView tvRental;
    public final TextView tvTimePayment;
    public final TextView tvTotalAmount;
    public final TextView tvWechat;
    public final TextView tvXiadan;
    public final TextView tvZhifu;
    public final TextView tvZhifuTime;
    public final TextView tvZonge;
    public final TextView yunfei;
    public final TextView zhifu;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the arguments map one-to-one onto the fields in declaration order.
     */
    private ActivityCommodityOrderBinding(ConstraintLayout rootView, ConstraintLayout clAddress,
            ConstraintLayout clExpressNumber, ConstraintLayout clExpressage, ConstraintLayout clMoney,
            ConstraintLayout clOperation, ConstraintLayout clOrderNumber, ConstraintLayout clOrderTime,
            ConstraintLayout clPayment, ConstraintLayout clPaytype, ConstraintLayout clTimePayment, TextView fukuang,
            LinearLayout llPayment, TextView renmingbi, RecyclerView rvProductList, TitleBar titleBar,
            TextView tvActualPayment, TextView tvAddress, TextView tvAlipay, TextView tvAmount, TextView tvCancellation,
            TextView tvCopy, TextView tvCopyExpress, TextView tvDingdan, TextView tvExpressNumber,
            TextView tvExpressage, TextView tvFreight, TextView tvKuaidi, TextView tvKuaidiGongsi, TextView tvName,
            TextView tvOrderNumber, TextView tvOrderTime, TextView tvPayment, TextView tvPhone, TextView tvPlaceOrder,
            TextView tvRental, TextView tvTimePayment, TextView tvTotalAmount, TextView tvWechat, TextView tvXiadan,
            TextView tvZhifu, TextView tvZhifuTime, TextView tvZonge, TextView yunfei, TextView zhifu) {
        this.rootView = rootView;
        this.clAddress = clAddress;
        this.clExpressNumber = clExpressNumber;
        this.clExpressage = clExpressage;
        this.clMoney = clMoney;
        this.clOperation = clOperation;
        this.clOrderNumber = clOrderNumber;
        this.clOrderTime = clOrderTime;
        this.clPayment = clPayment;
        this.clPaytype = clPaytype;
        this.clTimePayment = clTimePayment;
        this.fukuang = fukuang;
        this.llPayment = llPayment;
        this.renmingbi = renmingbi;
        this.rvProductList = rvProductList;
        this.titleBar = titleBar;
        this.tvActualPayment = tvActualPayment;
        this.tvAddress = tvAddress;
        this.tvAlipay = tvAlipay;
        this.tvAmount = tvAmount;
        this.tvCancellation = tvCancellation;
        this.tvCopy = tvCopy;
        this.tvCopyExpress = tvCopyExpress;
        this.tvDingdan = tvDingdan;
        this.tvExpressNumber = tvExpressNumber;
        this.tvExpressage = tvExpressage;
        this.tvFreight = tvFreight;
        this.tvKuaidi = tvKuaidi;
        this.tvKuaidiGongsi = tvKuaidiGongsi;
        this.tvName = tvName;
        this.tvOrderNumber = tvOrderNumber;
        this.tvOrderTime = tvOrderTime;
        this.tvPayment = tvPayment;
        this.tvPhone = tvPhone;
        this.tvPlaceOrder = tvPlaceOrder;
        this.tvRental = tvRental;
        this.tvTimePayment = tvTimePayment;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWechat = tvWechat;
        this.tvXiadan = tvXiadan;
        this.tvZhifu = tvZhifu;
        this.tvZhifuTime = tvZhifuTime;
        this.tvZonge = tvZonge;
        this.yunfei = yunfei;
        this.zhifu = zhifu;
    }

    /**
     * Narrows the ViewBinding return type from View to ConstraintLayout, so callers get the root's
     * real type without casting.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater cannot build LayoutParams for the root from a container, and
     * the view is attached nowhere; the caller has to place the returned root itself.
     */
    public static ActivityCommodityOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityCommodityOrderBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching is requested, then adds the view by
        // hand; passing parent still lets the inflater create LayoutParams suited to that parent.
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View view = inflater.inflate(R.layout.activity_commodity_order, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after the optional addView, so if a view is missing, the inflated tree is
        // already attached to parent when the exception propagates.
        return bind(view);
    }

    /**
     * rootView must be the root of this layout or of a tree with the same ids. Each id is resolved
     * among rootView's children, and the final cast requires the root to be a ConstraintLayout.
     */
    public static ActivityCommodityOrderBinding bind(View rootView) {
        // Views are looked up in order; the first one missing is reported.
        int id;
        // A successful run returns from inside this block. Any failed lookup leaves it with break
        // and skips the constructor call, so code after the block runs only when a view is
        // missing.
        missingId: {
            // id is set before each lookup, so at a break it still holds the id that failed. For
            // example, if cl_address is found but cl_express_number is not, the checks stop at the
            // second step with id equal to R.id.cl_express_number.
            id = R.id.cl_address;
            // findChildViewById is generic, so its result takes the declared type here. A view
            // with this id but an incompatible class throws ClassCastException instead of being
            // reported as missing.
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_express_number;
            ConstraintLayout clExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (clExpressNumber == null) {
                break missingId;
            }

            id = R.id.cl_expressage;
            ConstraintLayout clExpressage = ViewBindings.findChildViewById(rootView, id);
            if (clExpressage == null) {
                break missingId;
            }

            id = R.id.cl_money;
            ConstraintLayout clMoney = ViewBindings.findChildViewById(rootView, id);
            if (clMoney == null) {
                break missingId;
            }

            id = R.id.cl_operation;
            ConstraintLayout clOperation = ViewBindings.findChildViewById(rootView, id);
            if (clOperation == null) {
                break missingId;
            }

            id = R.id.cl_order_number;
            ConstraintLayout clOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (clOrderNumber == null) {
                break missingId;
            }

            id = R.id.cl_order_time;
            ConstraintLayout clOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (clOrderTime == null) {
                break missingId;
            }

            id = R.id.cl_payment;
            ConstraintLayout clPayment = ViewBindings.findChildViewById(rootView, id);
            if (clPayment == null) {
                break missingId;
            }

            id = R.id.cl_paytype;
            ConstraintLayout clPaytype = ViewBindings.findChildViewById(rootView, id);
            if (clPaytype == null) {
                break missingId;
            }

            id = R.id.cl_time_payment;
            ConstraintLayout clTimePayment = ViewBindings.findChildViewById(rootView, id);
            if (clTimePayment == null) {
                break missingId;
            }

            // The ids are checked in alphabetical order of their resource names. When several
            // views are missing, only the first in that order is reported; for example, cl_money
            // is reported before tv_name.
            id = R.id.fukuang;
            TextView fukuang = ViewBindings.findChildViewById(rootView, id);
            if (fukuang == null) {
                break missingId;
            }

            id = R.id.ll_payment;
            LinearLayout llPayment = ViewBindings.findChildViewById(rootView, id);
            if (llPayment == null) {
                break missingId;
            }

            id = R.id.renmingbi;
            TextView renmingbi = ViewBindings.findChildViewById(rootView, id);
            if (renmingbi == null) {
                break missingId;
            }

            id = R.id.rv_product_list;
            // Must resolve to a RecyclerView, while most other lookups in this method expect a
            // TextView or a ConstraintLayout.
            RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
            if (rvProductList == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // Looked up by the camel-case id titleBar, unlike the snake-case ids around it; the id
            // name here has to match the layout exactly.
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_actual_payment;
            TextView tvActualPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvActualPayment == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_cancellation;
            TextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_copy_express;
            TextView tvCopyExpress = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyExpress == null) {
                break missingId;
            }

            id = R.id.tv_dingdan;
            TextView tvDingdan = ViewBindings.findChildViewById(rootView, id);
            if (tvDingdan == null) {
                break missingId;
            }

            id = R.id.tv_express_number;
            TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressNumber == null) {
                break missingId;
            }

            id = R.id.tv_expressage;
            TextView tvExpressage = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressage == null) {
                break missingId;
            }

            id = R.id.tv_freight;
            TextView tvFreight = ViewBindings.findChildViewById(rootView, id);
            if (tvFreight == null) {
                break missingId;
            }

            id = R.id.tv_kuaidi;
            TextView tvKuaidi = ViewBindings.findChildViewById(rootView, id);
            if (tvKuaidi == null) {
                break missingId;
            }

            id = R.id.tv_kuaidi_gongsi;
            TextView tvKuaidiGongsi = ViewBindings.findChildViewById(rootView, id);
            if (tvKuaidiGongsi == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_order_number;
            TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNumber == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_payment;
            TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
            if (tvPayment == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_place_order;
            TextView tvPlaceOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvPlaceOrder == null) {
                break missingId;
            }

            id = R.id.tv_rental;
            TextView tvRental = ViewBindings.findChildViewById(rootView, id);
            if (tvRental == null) {
                break missingId;
            }

            id = R.id.tv_time_payment;
            TextView tvTimePayment = ViewBindings.findChildViewById(rootView, id);
            if (tvTimePayment == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_xiadan;
            TextView tvXiadan = ViewBindings.findChildViewById(rootView, id);
            if (tvXiadan == null) {
                break missingId;
            }

            id = R.id.tv_zhifu;
            TextView tvZhifu = ViewBindings.findChildViewById(rootView, id);
            if (tvZhifu == null) {
                break missingId;
            }

            id = R.id.tv_zhifu_time;
            TextView tvZhifuTime = ViewBindings.findChildViewById(rootView, id);
            if (tvZhifuTime == null) {
                break missingId;
            }

            id = R.id.tv_zonge;
            TextView tvZonge = ViewBindings.findChildViewById(rootView, id);
            if (tvZonge == null) {
                break missingId;
            }

            id = R.id.yunfei;
            TextView yunfei = ViewBindings.findChildViewById(rootView, id);
            if (yunfei == null) {
                break missingId;
            }

            id = R.id.zhifu;
            TextView zhifu = ViewBindings.findChildViewById(rootView, id);
            if (zhifu == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded. The root is cast only at this point,
            // so a root of the wrong type shows up as ClassCastException after all children were
            // found, not as a missing-view error.
            return new ActivityCommodityOrderBinding((ConstraintLayout) rootView, clAddress, clExpressNumber,
                    clExpressage, clMoney, clOperation, clOrderNumber, clOrderTime, clPayment, clPaytype,
                    clTimePayment, fukuang, llPayment, renmingbi, rvProductList, titleBar, tvActualPayment,
                    tvAddress, tvAlipay, tvAmount, tvCancellation, tvCopy, tvCopyExpress, tvDingdan,
                    tvExpressNumber, tvExpressage, tvFreight, tvKuaidi, tvKuaidiGongsi, tvName, tvOrderNumber,
                    tvOrderTime, tvPayment, tvPhone, tvPlaceOrder, tvRental, tvTimePayment, tvTotalAmount,
                    tvWechat, tvXiadan, tvZhifu, tvZhifuTime, tvZonge, yunfei, zhifu);
        }
        // getResourceName turns the numeric id back into its package:type/entry name, so the
        // message ends in a form like id/cl_express_number rather than a bare number.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means no caller ever receives a partly bound
        // instance. A layout mismatch fails at bind time rather than at the first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
