/*
 * Shows a bottom sheet where the user picks one SKU of a product by choosing a value in each spec
 * group, sets a quantity and confirms. setDate must run before the dialog is shown, because
 * onCreateDialog builds every view through initView from the stored product. The choice in each
 * spec group is kept in differenceList as "specId:valueId". Those entries are joined and matched
 * against each SKU's property string to find the chosen SKU. Results go out through
 * OnSpecificationListener: saveParameters on a valid pick, on confirm or on close, then buyNow
 * when stay is 2 and addCart otherwise.
 */
package com.elteza.penpals.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elteza.penpals.R;
import com.elteza.penpals.bean.mall.GoodsDetailsBean;
import com.elteza.penpals.mine.adapter.SpecificationAdapter;
import com.elteza.penpals.utils.CommonUtils;
import com.elteza.penpals.utils.GlideUtils;
import com.elteza.penpals.utils.ListToStringUtil;
import com.elteza.penpals.utils.PlaceholderUtil;
import com.elteza.penpals.utils.StringUtil;
import com.elteza.uikit.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 选择规格弹窗
 */
public class SpecificationDialog extends DialogFragment {

    private Dialog dialog;
    private View contentview;
    private RecyclerView rv_parameters;
    private SpecificationAdapter adapter;
    /**
     * Holds one "specId:valueId" entry per spec group, in specsList order; the position of a group
     * here is the index used when a value in that group is clicked.
     */
    private List<String> differenceList = new ArrayList<>();
    private String goodSpecId;
    /**
     * Display name of the chosen SKU's properties; it is passed as the first argument of every
     * saveParameters call.
     */
    private String differenceName;

    private GoodsDetailsBean goodsDetailsBean;

    //当前要购买数量
    private int number = 1;
    //2立即购买，其他添加购物车
    private int stay;

    /**
     * SKU that confirm buys or adds. It starts as the first SKU from setDate and only changes to
     * an in-stock SKU matched in onSelect.
     */
    private GoodsDetailsBean.DetailSkuListBean detailSkuListBean;

    public SpecificationDialog() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        dialog = new Dialog(getActivity(), R.style.Pocket_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        // Anchors the window to the bottom at full width and 420dp (converted to pixels) high, and
        // dims the activity behind it by half.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.alpha = 1f;
        lp.dimAmount = 0.5f;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.dip2px(getActivity(),420);
        window.setAttributes(lp);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // initView must run before setContentView, because initView is what inflates contentview.
        initView();
        dialog.setContentView(contentview);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;

    }
    /**
     * Stores the product and the sale mode, and defaults to the first SKU and the first value of
     * each spec group. differenceList is filled only while it is empty, so a second call on the
     * same instance keeps the user's earlier choices. Each get(0) requires a non-empty SKU list
     * and at least one value per spec group.
     */
    public void setDate(GoodsDetailsBean detailsBean,int stay) {
        goodsDetailsBean = detailsBean;
        //选择第一个规格
        differenceName = detailsBean.getDetailSkuList().get(0).getPropertysName();
        detailSkuListBean = detailsBean.getDetailSkuList().get(0);
        this.stay = stay;
        if (differenceList.size() == 0){
            for(GoodsDetailsBean.SpecsListBean specsListBean : detailsBean.getSpecsList()){
                differenceList.add(specsListBean.getId()+":"+ specsListBean.getValues().get(0).getId());
            }

        }

    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        // Removes this fragment from the manager before showing it again. Any exception from the
        // removal or from showing is swallowed, so the call returns normally even when no dialog
        // appears.
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    private void initView() {
        contentview = View.inflate(getActivity(), R.layout.dialog_specification, null);
        rv_parameters = contentview.findViewById(R.id.rv_parameters);

        final ImageView iv_commodity = contentview.findViewById(R.id.iv_commodity);
        final TextView tv_prices = contentview.findViewById(R.id.tv_prices);
        final ImageView btnClose = contentview.findViewById(R.id.iv_close);
        TextView tvComment = contentview.findViewById(R.id.tv_comment);
        final TextView tv_specification = contentview.findViewById(R.id.tv_specification);
        // The header shows the SKU flagged as selected, and the last one if several are flagged.
        // With none flagged it uses a fresh empty bean. This can differ from detailSkuListBean,
        // which confirm uses until a value is clicked.
        int num = goodsDetailsBean.getDetailSkuList().size();
        if (num > 0){
            GoodsDetailsBean.DetailSkuListBean select = new GoodsDetailsBean.DetailSkuListBean();
            for (GoodsDetailsBean.DetailSkuListBean skuListBean : goodsDetailsBean.getDetailSkuList()){
                if (skuListBean.isSelect()){
                    select = skuListBean;
                }
            }

            GlideUtils.load(getContext(),select.getImage(),iv_commodity, PlaceholderUtil.getPlaceholder());
            // Prints the price with two decimals, for example 12.5 becomes "12.50".
            tv_prices.setText(String.format("%.2f",select.getPrice()));
            if (!TextUtils.isEmpty(select.getPropertysName())){
                tv_specification.setText(StringUtil.atToString(select.getPropertysName()));
            }

        }

        rv_parameters.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        adapter = new SpecificationAdapter(R.layout.item_specification);
        rv_parameters.setAdapter(adapter);

        // Each spec group becomes one row. The quantity row is added below them as a footer.
        adapter.setNewData(goodsDetailsBean.getSpecsList());

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.head_specification, null);
        final ImageView ivAdd = view.findViewById(R.id.iv_add);
        final ImageView iv_minus = view.findViewById(R.id.iv_minus);
        final TextView tv_amount = view.findViewById(R.id.tv_amount);
        // The quantity is kept while the dialog is reopened: show the one it will add.
        tv_amount.setText(number + "");

        // Plus has no upper bound; stock is checked only on confirm. Minus stops at 1 and swaps
        // back to the plain icon there.
        ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                number ++;
                if (number > 1){
                    iv_minus.setImageResource(R.mipmap.mine_shop_common_icon_jian_sel);
                }
                tv_amount.setText(number+"");
            }
        });
        iv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (number > 1){
                    number --;
                }
                if (number == 1){
                    iv_minus.setImageResource(R.mipmap.mine_shop_common_icon_jian);
                }
                tv_amount.setText(number+"");
            }
        });

        adapter.addFooterView(view);
        adapter.setChildClickListener(new SpecificationAdapter.ChildClickListener(){

            // Runs when a value is clicked. It first copies each value's select flag into its save
            // flag, then rewrites this group's entry in differenceList and looks for the SKU whose
            // property string equals the joined list.
            @Override
            public void onSelect(String valueid, GoodsDetailsBean.SpecsListBean specsListBean, String id) {
                //让各规格值的保存状态与选中状态一致
                for (GoodsDetailsBean.SpecsListBean specsListBean1 : goodsDetailsBean.getSpecsList()) {
                    for (GoodsDetailsBean.SpecsListBean.ValuesBean valuesBean :specsListBean1.getValues()){
                        if (valuesBean.isSelect()){
                            if (!valuesBean.isSave()){
                                valuesBean.setSave(true);
                            }
                        }else {
                            if (valuesBean.isSave()){
                                valuesBean.setSave(false);
                            }
                        }
                    }

                }
                // Position of the clicked group in specsList, found by equals. The last match
                // wins, and the index stays 0 if nothing matches.
                int index = 0;
                //获取当前选择的哪个模块下标
                for (int i=0;i<goodsDetailsBean.getSpecsList().size();i++){
                    if (specsListBean.equals(goodsDetailsBean.getSpecsList().get(i))){
                        index = i;
                    }
                }

                // Example: with ["1:10","2:20"], clicking value 21 in group 2 gives index 1 and s
                // = "2:21". The list becomes ["1:10","2:21"], and its joined form is compared with
                // each SKU's getPropertys.
                String s = specsListBean.getId() + ":" + id;
                String old = differenceList.get(index);
                Collections.replaceAll(differenceList, old,s);
                String differenceValue = ListToStringUtil.listToString(differenceList);
                // Every SKU whose property string differs is deselected. A match with stock
                // becomes the chosen SKU. A match without stock restores the old entry, undoes the
                // adapter's selection and shows a toast, leaving detailSkuListBean unchanged.
                for (GoodsDetailsBean.DetailSkuListBean skuListBean : goodsDetailsBean.getDetailSkuList()){
                    if (skuListBean.getPropertys().equals(differenceValue)){

                        if (skuListBean.getStock() > 0){
                            skuListBean.setSelect(true);
                            detailSkuListBean = skuListBean;
                        }else {
                            differenceList.set(index, old);
                            SpecificationDialog.this.adapter.remoeSelect(specsListBean);
                            ToastUtil.showToast(getContext(),"当前商品没有库存");
                        }

                    }else {
                        skuListBean.setSelect(false);
                    }
                }
                // The header and saveParameters use detailSkuListBean, which is still the previous
                // SKU when nothing matched or the match had no stock.
                GlideUtils.load(getContext(),detailSkuListBean.getImage(),iv_commodity, PlaceholderUtil.getPlaceholder());
                tv_prices.setText(String.format("%.2f",detailSkuListBean.getPrice()));
                differenceName = detailSkuListBean.getPropertysName();
                if (!TextUtils.isEmpty(detailSkuListBean.getPropertysName())){
                    tv_specification.setText(StringUtil.atToString(detailSkuListBean.getPropertysName()));
                }
                // The listener is called without a null check here and on confirm, so
                // setOnCompleteListener must be called before the user interacts.
                mOnSpecificationListener.saveParameters(differenceName,detailSkuListBean.getPrice(),detailSkuListBean.getId());
                adapter.notifyDataSetChanged();
            }
        });
        //确定
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the SKU and then calls buyNow or addCart only when stock covers the
                // quantity. Otherwise it shows a toast, and the dialog is dismissed in both cases.
                // The dialog stays open only when no SKU is set.
                if (SpecificationDialog.this.detailSkuListBean != null){
                    if (SpecificationDialog.this.detailSkuListBean.getStock() >= number){
                        mOnSpecificationListener.saveParameters(differenceName,detailSkuListBean.getPrice(),detailSkuListBean.getId());
                        if (stay == 2){
                            mOnSpecificationListener.buyNow(detailSkuListBean.getId(),number);
                        }else {
                            mOnSpecificationListener.addCart(detailSkuListBean.getId(),number);
                        }

                    }else {
                        ToastUtil.showToast(getContext(),"当前商品库存不够");
                    }
                    dialog.dismiss();
                }else {
                    ToastUtil.showToast(getContext(),"请选择规格");
                }

            }
        });
        //关闭
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(@NonNull View v) {
                if (SpecificationDialog.this.detailSkuListBean != null){
                    // Keeps the pick only when stock covers the quantity and the SKU has an id.
                    // Otherwise it clears the SKU's select flag, so the next header no longer
                    // shows it.
                    if (SpecificationDialog.this.detailSkuListBean.getStock() >= number && !TextUtils.isEmpty(detailSkuListBean.getId())){
                        mOnSpecificationListener.saveParameters(differenceName,detailSkuListBean.getPrice(),detailSkuListBean.getId());

                    }else {
                        SpecificationDialog.this.detailSkuListBean.setSelect(false);
                    }
                }
                dialog.dismiss();
            }
        });
    }


    public interface OnSpecificationListener{
        void saveParameters(String parameters,double price,String id);

        void addCart(String id,int num);

        void buyNow(String id,int num);
    }
    public OnSpecificationListener mOnSpecificationListener;

    public void setOnCompleteListener(OnSpecificationListener listener){
        mOnSpecificationListener = listener;
    }
}
