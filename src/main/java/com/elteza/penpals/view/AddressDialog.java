/*
 * Three-step region picker dialog: it loads provinces, then the chosen province's cities, then the
 * chosen city's counties or districts from the server, and hands all six names and codes to the
 * listener once a county is tapped. The field type holds the level (0, 1, 2); it is sent with each
 * request and drives setView's title and breadcrumb. A tap raises type before its request, and
 * areaList lowers it by one on any failure, so the level matches the list still on screen. The
 * loading flag makes taps do nothing while a request is pending.
 */
package com.elteza.penpals.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.bean.AreaListBean;
import com.elteza.penpals.bean.BaseBean;
import com.elteza.penpals.network.ServeManager;
import com.elteza.penpals.view.adapter.AddressDialogAdpater;
import com.elteza.uikit.utils.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddressDialog extends Dialog implements View.OnClickListener{

    /**
     * 0-省 1-市 2-县/区
     */
    private int type = 0;
    private Context mContext;
    private ImageView iv_cancel;
    private TextView tv_province,tv_city,tv_county,textView;
    private View view,view1,view2;
    private OnItemClickListener listener;
    private RecyclerView rv_address;
    private List<AreaListBean> areaList;
    private AddressDialogAdpater mAdapter;
    /**
     * True while an areaList request is in flight; every callback path clears it, and item taps do
     * nothing until then.
     */
    private boolean loading;
    /**
     * Names and codes picked at the first two levels, read when the final county tap reports the
     * whole selection.
     */
    private String province,city,provinceCode,cityCode;

    public interface OnItemClickListener{
        void onClick(Dialog dialog,String province,String city,String county,String provinceCode,String cityCode,String countyCode);
    }

    public AddressDialog(Context context) {
        super(context);
        mContext = context;
    }

    /**
     * Only this constructor sets the listener; after the single-argument one, the final pick just
     * dismisses the dialog.
     */
    public AddressDialog(Context context, int themeResId, OnItemClickListener listener) {
        super(context, themeResId);
        mContext = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_address);
        // Taps outside the dialog do not close it, leaving the cancel icon and a final county pick
        // as the touch paths that dismiss it.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        ConstraintLayout cl_address = findViewById(R.id.cl_address);

        iv_cancel = findViewById(R.id.iv_cancel);
        iv_cancel.setOnClickListener(this);

        tv_province = findViewById(R.id.tv_province);
        tv_city = findViewById(R.id.tv_city);
        tv_county = findViewById(R.id.tv_county);

        view = findViewById(R.id.view);
        view1 = findViewById(R.id.view_1);
        view2 = findViewById(R.id.view_2);
        textView = findViewById(R.id.textView);

        rv_address = findViewById(R.id.rv_address);

        setView();
        // 加载省级列表
        areaList("");
        rv_address.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mAdapter = new AddressDialogAdpater(R.layout.item_select_address);
        rv_address.setAdapter(mAdapter);
        // The request above is enqueued asynchronously, so areaList is normally still null here;
        // the response callback later replaces the adapter's data, which needs mAdapter to be set
        // by then.
        mAdapter.setNewData(areaList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (loading) {
                    return;
                }
                AreaListBean item = (AreaListBean) adapter.getItem(position);
                // type is raised before the request, so areaList sends the next level; e.g. a
                // province tap moves type from 0 to 1 and requests cities with that province's
                // code.
                switch (type){
                    case 0:
                        type = 1;
                        province = item.getName();
                        provinceCode = item.getCode();
                        areaList(provinceCode);
                        break;
                    case 1:
                        type = 2;
                        city = item.getName();
                        cityCode = item.getCode();
                        areaList(cityCode);
                        break;
                    case 2:
                        // The dialog is dismissed before the listener runs, and the county name
                        // and code come straight from the tapped item rather than from fields.
                        dismiss();
                        if(listener != null){
                            listener.onClick(AddressDialog.this,province,city,item.getName(),provinceCode,cityCode,item.getCode());
                        }
                        break;
                }
            }
        });
    }

    /**
     * Shows the labels and divider views for the current level and hides none, so views revealed
     * at a deeper level stay visible afterwards.
     */
    private void setView() {
        switch (type){
            case 0:
                textView.setText("选择省份/地区");
                break;
            case 1:
                tv_province.setVisibility(View.VISIBLE);
                tv_province.setText(province);
                tv_county.setVisibility(View.VISIBLE);
                tv_county.setText("请选择城市");
                textView.setText("选择城市");
                view.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_province.setVisibility(View.VISIBLE);
                tv_province.setText(province);
                tv_city.setVisibility(View.VISIBLE);
                tv_city.setText(city);
                tv_county.setVisibility(View.VISIBLE);
                tv_county.setText("请选择区/县");
                textView.setText("选择区/县");
                view.setVisibility(View.VISIBLE);
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_cancel) {
            dismiss();

        }
    }

    private void areaList(String code) {
        loading = true;
        // Each request carries the current type and the parent code; the first call pairs type 0
        // with an empty code for the province list.
        ServeManager.areaList(mContext, MyApplication.getToken(), type,code).enqueue(new Callback<BaseBean<List<AreaListBean>>>() {
            @Override
            public void onResponse(Call<BaseBean<List<AreaListBean>>> call, Response<BaseBean<List<AreaListBean>>> response) {
                loading = false;
                if (response.body() != null){
                    if(response.body().getCode() == 0){
                        areaList = response.body().getData();
                        // The shown flow only sets type to 0, 1 or 2, so this check always passes
                        // and the breadcrumb changes only once the new list has arrived.
                        if (type <= 2) {
                            setView();
                        }
                        mAdapter.setNewData(areaList);
                    } else {
                        // Undoes the level raised by the tap; e.g. a failed city load moves type
                        // from 1 back to 0, so the province list still shown is read as provinces
                        // on the next tap.
                        if (type > 0) {
                            type--;
                        }
                        // Error code 1001 ends quietly; any other error code shows the server's
                        // message.
                        if(response.body().getCode() == 1001 || response.body() == null){
                            return;
                        }
                        ToastUtil.showToast(mContext , response.body().getMessage());
                    }
                } else if (type > 0) {
                    type--;
                }
            }

            @Override
            public void onFailure(Call<BaseBean<List<AreaListBean>>> call, Throwable t) {
                loading = false;
                if (type > 0) {
                    type--;
                }
                // Every network failure shows the same fixed toast after rolling the level back.
                ToastUtil.showToast(mContext , "加载失败，请检查网络!");
            }
        });
    }
}
