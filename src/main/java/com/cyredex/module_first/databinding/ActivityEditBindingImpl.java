/*
 * Concrete binding for the edit screen: it locates the layout's views, keeps dirty bits, and wires
 * five click listeners that switch the view model's current type. The constructor maps views into
 * a 24-slot array, resets their tags, creates the listeners and calls invalidateAll, which sets
 * the listener bit and requests a rebind; executeBindings later clears the bits and attaches the
 * listeners. setData only stores the model and sets its bit, because listeners read mData at click
 * time, so a model set after the listeners are attached still receives the clicks. All reads and
 * writes of mDirtyFlags happen inside synchronized(this).
 */
package com.cyredex.module_first.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyredex.module_first.BR;
import com.cyredex.module_first.R;

/**
 * Implementing Listener lets each callback OnClickListener route its click back here, tagged with
 * the source id it was built with.
 */
public class ActivityEditBindingImpl extends ActivityEditBinding implements com.cyredex.module_first.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps view ids to slots in the bindings array: slots 6 to 23 hold views found by id,
        // while slots 0 to 5, the root, hpYpjjPingJieSave and mboundView2 to mboundView5, carry
        // binding expressions and have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 6);
        sViewsWithIds.put(R.id.customs_tb_title, 7);
        sViewsWithIds.put(R.id.audio_name, 8);
        sViewsWithIds.put(R.id.wavesfv, 9);
        sViewsWithIds.put(R.id.waveview, 10);
        sViewsWithIds.put(R.id.bar2, 11);
        sViewsWithIds.put(R.id.button3, 12);
        sViewsWithIds.put(R.id.sakker, 13);
        sViewsWithIds.put(R.id.itemtx, 14);
        sViewsWithIds.put(R.id.textView6, 15);
        sViewsWithIds.put(R.id.seekbar2, 16);
        sViewsWithIds.put(R.id.toed1, 17);
        sViewsWithIds.put(R.id.textView4, 18);
        sViewsWithIds.put(R.id.toed2, 19);
        sViewsWithIds.put(R.id.catere, 20);
        sViewsWithIds.put(R.id.bannerContainer, 21);
        sViewsWithIds.put(R.id.icon1_bt_iv, 22);
        sViewsWithIds.put(R.id.icon2_bt_iv, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    // dirty flags: 0x1L data, 0x2L static listener bindings
    private long mDirtyFlags = -1L;
    public ActivityEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is one more than the highest slot used, 23, so every mapped view fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field of the model is watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[21]
            , (com.cyredex.module_first.view.RangeSeekBar2) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.SeekBar) bindings[13]
            , (com.jaygoo.widget.RangeSeekBar) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (com.cyredex.module_first.view.WaveSurfaceView) bindings[9]
            , (com.cyredex.module_first.view.WaveformView) bindings[10]
            );
        // Tags of the views bound by expression are reset to null once they have been mapped.
        this.LinearLayout1.setTag(null);
        this.hpYpjjPingJieSave.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.cyredex.module_first.generated.callback.OnClickListener(this, 4);
        // Each callback carries a source id from 1 to 5, matched in _internalCallbackOnClick.
        mCallback2 = new com.cyredex.module_first.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.cyredex.module_first.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.cyredex.module_first.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.cyredex.module_first.generated.callback.OnClickListener(this, 1);
        // Runs after the callback fields are assigned, since the bind pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the initial -1, which has every bit set, and any
                // pending data bit collapse to 0x2, the only bit executeBindings acts on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the data bit that executeBindings does not act
            // on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data belongs to this layout; any other id leaves the binding unchanged and
        // returns false, so the caller can tell.
        if (BR.data == variableId) {
            setData((com.torvato.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.torvato.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // The data bit schedules a rebind, but nothing in executeBindings depends on it;
            // listeners pick up the new model when clicked.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that the data property changed.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under one lock, so a flag set during this pass survives for the next
        // one instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvato.lib_base.viewModel.BaseViewModel data = mData;
        // Listeners are attached only when bit 0x2 is set, which happens after invalidateAll; a
        // setData call alone does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {
            this.hpYpjjPingJieSave.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to types: 1 (hpYpjjPingJieSave) sets 4, 2 sets 1, 3 sets 2, 4 sets 3 and
        // 5 sets 4, where ids 2 to 5 come from mboundView2 to mboundView5.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                // The null check and the call use the same local reference; a click before
                // setData, or after setData(null), is ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A click on mboundView4 selects type 3.
                    data.setCurrentType(3);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A click on mboundView2 selects type 1.
                    data.setCurrentType(1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A click on mboundView5 selects type 4.
                    data.setCurrentType(4);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A click on mboundView3 selects type 2.
                    data.setCurrentType(2);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // data
                com.torvato.lib_base.viewModel.BaseViewModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = false;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    // A click on hpYpjjPingJieSave selects type 4.
                    data.setCurrentType(4);
                }
                break;
            }
        }
    }
}
