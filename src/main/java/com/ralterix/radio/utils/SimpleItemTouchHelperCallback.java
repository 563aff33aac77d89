/*
 * Lets a RecyclerView reorder rows by vertical drag without swipe-to-dismiss. onMove tells the
 * adapter about the move for animation, then calls moveListener with the from and to positions.
 * The listener is where the backing data must be reordered, because nothing here changes the
 * adapter's contents.
 */
package com.ralterix.radio.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.functions.Function2;

public final class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public final RecyclerView.Adapter adapter;
    public final Function2 moveListener;

    public SimpleItemTouchHelperCallback(RecyclerView.Adapter adapter, Function2 moveListener) {
        super();
        this.adapter = adapter;
        this.moveListener = moveListener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Drag flags 3 are ItemTouchHelper.UP and DOWN; swipe flags 12 are LEFT and RIGHT, though
        // swiping is turned off below.
        return ItemTouchHelper.Callback.makeMovementFlags(3, 12);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, dragging starts only when code calls ItemTouchHelper.startDrag
        // on a row.
        return false;
    }

    /**
     * Dragging row 2 over row 4 calls notifyItemMoved(2, 4), then moveListener(2, 4); returning
     * true accepts the move, so dragging goes on from the new spot.
     */
    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        int targetAdapterPosition = target.getBindingAdapterPosition();
        this.adapter.notifyItemMoved(bindingAdapterPosition, targetAdapterPosition);
        Integer fromPosition = Integer.valueOf(bindingAdapterPosition);
        Integer toPosition = Integer.valueOf(targetAdapterPosition);
        this.moveListener.invoke(fromPosition, toPosition);
        return true;
    }

    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        this.adapter.notifyItemRemoved(viewHolder.getAdapterPosition());
    }
}
