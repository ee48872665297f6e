/*
 * Concrete binding for the media chat layout. It locates nine views: seven by id through
 * sViewsWithIds, plus the root and the send button by binding tags. The one binding it maintains
 * is the send button's click listener, which forwards to ChatViewModel.sendMessage. setViewModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears those
 * bits under the lock and attaches or removes the listener.
 */
package com.gallarel.lumston.vivalinq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.gallarel.lumston.vivalinq.R;

public class ActivityMediaChatBindingImpl extends ActivityMediaChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 2 to 8 of the bindings array; slots 0 and 1 are filled from
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messages_layout, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.video, 5);
        sViewsWithIds.put(R.id.document, 6);
        sViewsWithIds.put(R.id.document_type, 7);
        sViewsWithIds.put(R.id.document_name, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private OnClickListenerImpl mViewModelSendMessageAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMediaChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots match the highest mapped index, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slot use: 0 is the root RelativeLayout, 1 is send, 2 is messagesLayout, 3 is message, 4 is
     * image, 5 is video, 6 is document, 7 is documentType and 8 is documentName.
     */
    private ActivityMediaChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.VideoView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.send.setTag(null);
        setRootTag(root);
        // Flags become 0x2, which passes the 0x3 test, so the first bind sets the send listener
        // even before a model exists (as null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted; it is routed to setViewModel, and any other id returns false.
        if (1 == variableId) {
            setViewModel((com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed so executeBindings rebinds the send listener on the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so the method reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together keeps a concurrent setViewModel from being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelSendMessageAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no model, the listener stays null and the send button loses its click
                // handler.
                if (viewModel != null) {
                    // read viewModel::sendMessage
                    viewModelSendMessageAndroidViewViewOnClickListener = (((mViewModelSendMessageAndroidViewViewOnClickListener == null) ? (mViewModelSendMessageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendMessageAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.send.setOnClickListener(viewModelSendMessageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel value;
        public OnClickListenerImpl setValue(com.gallarel.lumston.vivalinq.ui.messages.chat.ChatViewModel value) {
            this.value = value;
            // A null model yields a null listener. A non-null model reuses the cached instance, so
            // rebinds allocate no new listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to sendMessage on the model held at the last rebind.
            value.sendMessage(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
