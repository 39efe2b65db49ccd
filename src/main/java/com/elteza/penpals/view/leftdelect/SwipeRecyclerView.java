/*
 * Wraps whatever adapter is set in an inner adapter. When a SwipeMenuCreator is present, that
 * adapter puts a SwipeMenuLayout around each row that is not a header or footer and fills its left
 * and right menus on every bind. Counts, view types, ids and change notifications pass between the
 * wrapper and the app's adapter, so the app keeps updating its own adapter. Long presses are found
 * by a GestureDetector fed from an item touch listener and reported with the pressed child's
 * adapter position. The creator has to be set before rows are created, because rows created while
 * it is null are not wrapped.
 */
package com.elteza.penpals.view.leftdelect;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.elteza.penpals.R;

import java.lang.reflect.Field;
import java.util.List;

/**
 * A RecyclerView whose rows get swipe menus from a SwipeMenuCreator (each row is wrapped in a
 * SwipeMenuLayout) and report long presses.
 */
public class SwipeRecyclerView extends RecyclerView {

    private SwipeMenuCreator menuCreator;
    private OnItemMenuClickListener menuClickListener;
    private OnItemLongClickListener longClickListener;
    private final GestureDetector gestureDetector;

    public SwipeRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                // A press that lands between rows finds no child and reports nothing.
                View child = findChildViewUnder(e.getX(), e.getY());
                if (child != null && longClickListener != null) {
                    longClickListener.onItemLongClick(child, getChildAdapterPosition(child));
                }
            }
        });
        addOnItemTouchListener(new SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Only watches the events; returning false leaves them to the list and its rows.
                gestureDetector.onTouchEvent(e);
                return false;
            }
        });
    }

    public void setSwipeMenuCreator(SwipeMenuCreator creator) {
        menuCreator = creator;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener listener) {
        menuClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        // Null clears the adapter; otherwise the list holds the Wrapper, so getAdapter returns the
        // wrapper rather than the adapter passed in.
        super.setAdapter(adapter == null ? null : new Wrapper(adapter));
    }

    /** Hands each row of the app's adapter to the list inside a SwipeMenuLayout with its menus. */
    private class Wrapper extends Adapter<ViewHolder> {
        private final Adapter<ViewHolder> inner;

        Wrapper(Adapter<ViewHolder> inner) {
            this.inner = inner;
            // setHasStableIds has to run before the list registers its observer, which is why it
            // is called here in the constructor.
            setHasStableIds(inner.hasStableIds());
            // Each change to the app's adapter is re-posted as the same change on the wrapper, so
            // the list sees it.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int start, int count) {
                    notifyItemRangeChanged(start, count);
                }

                @Override
                public void onItemRangeChanged(int start, int count, Object payload) {
                    notifyItemRangeChanged(start, count, payload);
                }

                @Override
                public void onItemRangeInserted(int start, int count) {
                    notifyItemRangeInserted(start, count);
                }

                @Override
                public void onItemRangeRemoved(int start, int count) {
                    notifyItemRangeRemoved(start, count);
                }

                @Override
                public void onItemRangeMoved(int from, int to, int count) {
                    // A move is passed on as a full data change rather than as a move.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ViewHolder holder = inner.onCreateViewHolder(parent, viewType);
            // Header and footer view types of the BaseQuickAdapter library, and every row when no
            // creator is set, are returned unwrapped.
            if (menuCreator == null || viewType == BaseQuickAdapter.HEADER_VIEW || viewType == BaseQuickAdapter.FOOTER_VIEW) return holder;
            SwipeMenuLayout row = (SwipeMenuLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.x_recycler_view_item, parent, false);
            ((FrameLayout) row.findViewById(R.id.swipe_content)).addView(holder.itemView);
            // ViewHolder.itemView is final, so reflection makes the SwipeMenuLayout the holder's
            // root view. The list then attaches and recycles the row as a whole, while the inner
            // adapter's own view sits inside swipe_content.
            try {
                Field itemView = ViewHolder.class.getDeclaredField("itemView");
                itemView.setAccessible(true);
                itemView.set(holder, row);
            } catch (ReflectiveOperationException e) {
                // If the field lookup fails, the call stops with an error rather than returning an
                // unwrapped row.
                throw new IllegalStateException(e);
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // The two-argument bind goes through the payload version with no payloads, so both
            // bind paths build the menus.
            onBindViewHolder(holder, position, java.util.Collections.emptyList());
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (holder.itemView instanceof SwipeMenuLayout) {
                SwipeMenuLayout row = (SwipeMenuLayout) holder.itemView;
                // A recycled row may have been left open, so it is closed before rebinding.
                row.closeMenu();
                SwipeMenu left = new SwipeMenu();
                SwipeMenu right = new SwipeMenu();
                // The menus are recreated on each bind, which lets the creator vary them by
                // position.
                menuCreator.onCreateMenu(left, right, position);
                SwipeMenuView.OnMenuItemClick click = bridge -> {
                    // The position is read from the holder when the button is tapped, so it stays
                    // correct after items above have moved.
                    if (menuClickListener != null) menuClickListener.onItemClick(bridge, holder.getLayoutPosition());
                };
                ((SwipeMenuView) row.findViewById(R.id.swipe_left)).createMenu(left, row, 1, click);
                ((SwipeMenuView) row.findViewById(R.id.swipe_right)).createMenu(right, row, -1, click);
            }
            // The inner adapter binds after the menus, using the same holder, whose itemView may
            // now be the swipe row.
            inner.onBindViewHolder(holder, position, payloads);
        }

        @Override
        public int getItemCount() {
            return inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            return inner.getItemViewType(position);
        }

        @Override
        public long getItemId(int position) {
            return inner.getItemId(position);
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            // Forwarded so that an inner adapter which keeps a reference to its list still
            // receives it.
            inner.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            inner.onViewRecycled(holder);
        }
    }
}
