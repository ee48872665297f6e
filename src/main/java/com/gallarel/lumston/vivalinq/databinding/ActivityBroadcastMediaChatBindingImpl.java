/*
 * Concrete binding for the broadcast media chat layout. Its constructor maps the layout's views
 * into a nine-slot array and passes them to the base class, then clears the tags on the root and
 * send views and marks everything dirty. setViewModel and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock; when
 * either bit is set it attaches a reused click listener to the send button that forwards clicks to
 * the view model's sendMessage.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;
import com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel;

public class ActivityBroadcastMediaChatBindingImpl extends ActivityBroadcastMediaChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by id go into array slots 2 to 8; slots 0 (root) and 1 (send) are located
        // through their binding tags instead, which is why only those two have their tags cleared
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messages_layout, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.document, 6);
        sViewsWithIds.put(R.id.document_type, 7);
        sViewsWithIds.put(R.id.document_name, 8);
    }

    /**
     * Bit 0x1 marks a view model change and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces this initial all-ones value with 0x2.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout mboundView0;

    public ActivityBroadcastMediaChatBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 matches the highest slot index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityBroadcastMediaChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[6],
                (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[7],
                (android.widget.ImageView) bindings[4], (android.widget.EditText) bindings[3],
                (android.widget.LinearLayout) bindings[2], (android.widget.ImageView) bindings[1],
                (android.widget.VideoView) bindings[5]);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Guarantees the first executeBindings pass runs, so the send listener is set or cleared
        // even before any view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment can drop a pending 0x1 bit, but that does no harm because
            // executeBindings tests both bits together with mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel) variable);
        } else {
            // Unknown ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that variable id 1 changed, before the
        // rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed fields, so there is never a change
        // to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setViewModel call that lands during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.messages.broadcast.BroadcastViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelSendMessageListener = null;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs; with a null
        // view model the listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // A single listener instance is created once and reused, with only its target view
                // model swapped.
                if (sendListener == null) {
                    sendListener = new OnClickListenerImpl();
                }
                viewModelSendMessageListener = sendListener.setValue(viewModel);
            }

            // Passing null removes any listener left over from an earlier view model.
            this.send.setOnClickListener(viewModelSendMessageListener);
        }
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private BroadcastViewModel value;

        /**
         * Returns null for a null value so the caller installs no listener rather than one whose
         * onClick would have no target.
         */
        public OnClickListenerImpl setValue(BroadcastViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.sendMessage(arg0);
        }
    }

    /**
     * Created lazily by executeBindings and kept for the binding's lifetime.
     */
    private  OnClickListenerImpl sendListener;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
