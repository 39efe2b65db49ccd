/*
 * Binds the two row kinds of a profile menu list. Type 0 is a menu entry with icon, name, optional
 * subtitle, divider and section footer. Type 1 is a topic row listing the current user's interests
 * in a fixed horizontal list with a count. Binding a type 1 row caches its rv_topic and
 * tv_selected views in fields, and setupTopicRV then fills those views.
 */
package com.elteza.penpals.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.elteza.penpals.MyApplication;
import com.elteza.penpals.R;
import com.elteza.penpals.discovery.adapter.CommonTopicAdapter;
import com.elteza.penpals.mine.entity.MineItemEntity;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class MineAdapter extends BaseMultiItemQuickAdapter<MineItemEntity, BaseViewHolder> {

    /**
     * Views of the most recently bound type 1 row; setupTopicRV works only on these, so they must
     * be assigned before it runs.
     */
    private RecyclerView rv_topic;
    private TextView tv_selected;

    public MineAdapter(List<MineItemEntity> data) {
        super(data);
        // Type ids 0 and 1 must match what MineItemEntity.getItemType returns, or a row gets the
        // wrong layout.
        addItemType(0, R.layout.item_mine_new_list);
        addItemType(1, R.layout.item_mine_topic);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineItemEntity item) {
        switch (item.getItemType()) {
            case 0:
                helper.setImageResource(R.id.iv_icon, item.getItem().getIcon())
                        .setText(R.id.tv_name, item.getItem().getName());

                // INVISIBLE keeps the divider's space when it is hidden, while the footer below
                // uses GONE and gives its space back.
                View v_breakLine = helper.getView(R.id.v_breakLine);
                if(item.getItem().isShowBreakLine()){
                    v_breakLine.setVisibility(View.VISIBLE);
                }else {
                    v_breakLine.setVisibility(View.INVISIBLE);
                }
                View footer = helper.getView(R.id.v_section_footer);
                if(item.getItem().isShowFooter()){
                    footer.setVisibility(View.VISIBLE);
                }else {
                    footer.setVisibility(View.GONE);
                }
                TextView subtitle = helper.getView(R.id.tv_subtitle);
                // Only a null subtitle is hidden, and INVISIBLE keeps its space; an empty string
                // still shows the view.
                if (item.getItem().getSubtitle() != null){
                    subtitle.setVisibility(View.VISIBLE);
                    subtitle.setText(item.getItem().getSubtitle());
                }else {
                    subtitle.setVisibility(View.INVISIBLE);
                }
                break;
            case 1:
                // These clicks reach the hosting screen through the adapter's child click
                // listener, not through this adapter.
                helper.addOnClickListener(R.id.tv_topic)
                        .addOnClickListener(R.id.tv_management);
                rv_topic = helper.getView(R.id.rv_topic);
                tv_selected = helper.getView(R.id.tv_selected);
                // Must run after the two fields above are set for this row.
                setupTopicRV();
                break;
        }
    }

    private void setupTopicRV(){
        // Both scroll directions are turned off, so the topic strip never scrolls on its own and
        // the outer list handles every gesture.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyApplication.getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;//横向滚动不可用
            }

            @Override
            public boolean canScrollVertically() {
                return false;//纵向滚动不可用
            }
        };
        rv_topic.setLayoutManager(linearLayoutManager);
        // A new adapter is attached on each bind, so the strip always reflects the user's
        // interests at bind time.
        CommonTopicAdapter topicAdapter = new CommonTopicAdapter(R.layout.item_topic_mine);
        rv_topic.setNestedScrollingEnabled(false);
        rv_topic.setAdapter(topicAdapter);

        // With no user or no interests the new adapter stays empty and tv_selected is cleared.
        // Three interests show as "(3)".
        if (MyApplication.getCurrentUser() != null && CollectionUtils
                .isNotEmpty(MyApplication.getCurrentUser().getInterestList())) {
            topicAdapter.setNewData(MyApplication.getCurrentUser().getInterestList());
            tv_selected.setText("("+MyApplication.getCurrentUser().getInterestList().size()+")");
        } else {
            tv_selected.setText("");
        }
    }
}
