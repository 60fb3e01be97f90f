/*
 * Keeps seven TextViews and seven String ObservableFields of a LoginViewModel in step in both
 * directions. When the view model is set or one of its fields fires a change, a bit is set in
 * mDirtyFlags and a rebind is requested. executeBindings then takes and clears those bits,
 * re-reads only the fields whose bits are set, moves its change observers onto the current field
 * objects and pushes the strings into the views. In the other direction, text watchers are
 * installed on the first full pass. They call the InverseBindingListeners, which copy each view's
 * text back into its field. mDirtyFlags is the only state shared between these paths and every
 * access to it is made under synchronized(this).
 */
package com.elrarex.whaleslove.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrarex.whaleslove.BR;
import com.elrarex.whaleslove.R;

public class ActivityRegisterInfoBindingImpl extends ActivityRegisterInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null here and treats every slot as a
        // plain view.
        sIncludes = null;
        // Maps the ids of views that carry no expressions to slots 8 to 17 of the bindings array.
        // Slot 0 is the root and slots 1 to 7 are the seven bound TextViews, which mapBindings
        // locates by their tags instead of by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.civ_head, 8);
        sViewsWithIds.put(R.id.cwet_name, 9);
        sViewsWithIds.put(R.id.llc_gender, 10);
        sViewsWithIds.put(R.id.llc_work, 11);
        sViewsWithIds.put(R.id.llc_born_time, 12);
        sViewsWithIds.put(R.id.llc_height, 13);
        sViewsWithIds.put(R.id.llc_education, 14);
        sViewsWithIds.put(R.id.llc_marital_status, 15);
        sViewsWithIds.put(R.id.llc_monthly_income, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }
    /**
     * Root view of the layout, taken from slot 0; the binding keeps it only to clear its tag.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView boundView0;
    /**
     * Called by the text watcher on tvBornTime and copies its text into viewModel.getMTime().
     * mViewModel is read once into a local so that a concurrent setViewModel cannot swap it
     * between the null check and the use. If the view model or the field is null, the text is
     * dropped without error.
     */
    private InverseBindingListener tvBornTimeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mTime.get()
            //         is viewModel.mTime.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvBornTime);
            // localize variables for thread safety
            // viewModel.mTime != null
            boolean viewModelMTimeJavaLangObjectNull = false;
            // viewModel.mTime
            androidx.databinding.ObservableField<java.lang.String> viewModelMTime = null;
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMTimeJavaLangObjectNull = (viewModel) != (null);
            // Both null checks reuse one flag, so the inner test sees the field's nullness, not
            // the view model's.
            if (viewModelMTimeJavaLangObjectNull) {


                viewModelMTime = viewModel.getMTime();
                // viewModel.mTime != null
                viewModelMTimeJavaLangObjectNull = (viewModelMTime) != (null);
                if (viewModelMTimeJavaLangObjectNull) {
                    // ObservableField.set notifies only on a changed value, and
                    // TextViewBindingAdapter.setText skips text that already matches, so this
                    // write-back does not start an endless rebind loop.
                    viewModelMTime.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as above, copying tvEducation's text into viewModel.getMEducation().
     */
    private InverseBindingListener tvEducationTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEducation.get()
            //         is viewModel.mEducation.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvEducation);
            // localize variables for thread safety
            // viewModel.mEducation
            androidx.databinding.ObservableField<java.lang.String> viewModelMEducation = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mEducation != null
            boolean viewModelMEducationJavaLangObjectNull = false;
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelMEducation = viewModel.getMEducation();

                viewModelMEducationJavaLangObjectNull = (viewModelMEducation) != (null);
                if (viewModelMEducationJavaLangObjectNull) {




                    viewModelMEducation.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvGender's text into viewModel.getMGender() when the view model and field are
     * non-null.
     */
    private InverseBindingListener tvGenderTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mGender.get()
            //         is viewModel.mGender.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvGender);
            // localize variables for thread safety
            // viewModel.mGender != null
            boolean viewModelMGenderJavaLangObjectNull = false;
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMGenderJavaLangObjectNull = (viewModel) != (null);
            // viewModel.mGender
            androidx.databinding.ObservableField<java.lang.String> viewModelMGender = null;
            if (viewModelMGenderJavaLangObjectNull) {


                viewModelMGender = viewModel.getMGender();
                // viewModel.mGender != null
                viewModelMGenderJavaLangObjectNull = (viewModelMGender) != (null);
                if (viewModelMGenderJavaLangObjectNull) {
                    viewModelMGender.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvHeight's text into viewModel.getMHeight() when the view model and field are
     * non-null.
     */
    private InverseBindingListener tvHeightTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mHeight.get()
            //         is viewModel.mHeight.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvHeight);
            // localize variables for thread safety
            // viewModel.mHeight
            androidx.databinding.ObservableField<java.lang.String> viewModelMHeight = null;
            // viewModel.mHeight != null
            boolean viewModelMHeightJavaLangObjectNull = false;
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMHeightJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMHeightJavaLangObjectNull) {


                viewModelMHeight = viewModel.getMHeight();
                // viewModel.mHeight != null
                viewModelMHeightJavaLangObjectNull = (viewModelMHeight) != (null);
                if (viewModelMHeightJavaLangObjectNull) {
                    viewModelMHeight.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvMaritalStatus's text into viewModel.getMEmotionalState(); the view and field names
     * differ, but this is the pairing the forward pass also uses.
     */
    private InverseBindingListener tvMaritalStatusTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mEmotionalState.get()
            //         is viewModel.mEmotionalState.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMaritalStatus);
            // localize variables for thread safety
            // viewModel.mEmotionalState != null
            boolean viewModelMEmotionalStateJavaLangObjectNull = false;
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.mEmotionalState
            androidx.databinding.ObservableField<java.lang.String> viewModelMEmotionalState = null;
            // viewModel != null
            viewModelMEmotionalStateJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMEmotionalStateJavaLangObjectNull) {



                viewModelMEmotionalState = viewModel.getMEmotionalState();
                // viewModel.mEmotionalState != null
                viewModelMEmotionalStateJavaLangObjectNull = (viewModelMEmotionalState) != (null);
                if (viewModelMEmotionalStateJavaLangObjectNull) {
                    viewModelMEmotionalState.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvMonthlyIncome's text into viewModel.getMAnnualIncome(), the same pairing used when
     * binding forward.
     */
    private InverseBindingListener tvMonthlyIncomeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mAnnualIncome.get()
            //         is viewModel.mAnnualIncome.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvMonthlyIncome);
            // localize variables for thread safety
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.mAnnualIncome != null
            boolean viewModelMAnnualIncomeJavaLangObjectNull = false;
            // viewModel.mAnnualIncome
            androidx.databinding.ObservableField<java.lang.String> viewModelMAnnualIncome = null;
            // viewModel != null
            viewModelMAnnualIncomeJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMAnnualIncomeJavaLangObjectNull) {




                viewModelMAnnualIncome = viewModel.getMAnnualIncome();
                // viewModel.mAnnualIncome != null
                viewModelMAnnualIncomeJavaLangObjectNull = (viewModelMAnnualIncome) != (null);
                if (viewModelMAnnualIncomeJavaLangObjectNull) {
                    viewModelMAnnualIncome.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Copies tvWork's text into viewModel.getMTx() when the view model and field are non-null.
     */
    private InverseBindingListener tvWorkTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mTx.get()
            //         is viewModel.mTx.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvWork);
            // localize variables for thread safety
            // viewModel.mTx != null
            boolean viewModelMTxJavaLangObjectNull = false;
            // viewModel.mTx
            androidx.databinding.ObservableField<java.lang.String> viewModelMTx = null;
            // viewModel
            com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelMTxJavaLangObjectNull = (viewModel) != (null);
            if (viewModelMTxJavaLangObjectNull) {


                viewModelMTx = viewModel.getMTx();
                // viewModel.mTx != null
                viewModelMTxJavaLangObjectNull = (viewModelMTx) != (null);
                if (viewModelMTxJavaLangObjectNull) {
                    viewModelMTx.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public ActivityRegisterInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array mapBindings fills, one slot for each index 0 to 17
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observer slots the base class reserves: one for each ObservableField,
        // numbered 0 to 6 in updateRegistration and onFieldChange. The casts must match the slot
        // numbers assigned in sViewsWithIds and by the view tags.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (com.elrarex.whaleslove.widget.view.ClearWriteEditText) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.boundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags mapBindings used to find the bound views, so they do not stay on the
        // views afterwards.
        this.boundView0.setTag(null);
        this.tvBornTime.setTag(null);
        this.tvEducation.setTag(null);
        this.tvGender.setTag(null);
        this.tvHeight.setTag(null);
        this.tvMaritalStatus.setTag(null);
        this.tvMonthlyIncome.setTag(null);
        this.tvWork.setTag(null);
        // Attaches this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass that reads every field and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 8 (0x100) is the only bit that installs the text watchers, and it is part of
                // every field mask. For example, 0x100 & 0x181 = 0x100, which is non-zero, so all
                // seven fields are re-read. Assigning instead of OR-ing loses nothing because this
                // one bit already covers every case.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the layout has no included bindings that
            // would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.viewModel is the only variable of this layout. Any other id returns false so the caller
        // knows it was not accepted.
        if (BR.viewModel == variableId) {
            // A non-null object that is not a LoginViewModel makes this cast throw
            // ClassCastException.
            setViewModel((com.elrarex.whaleslove.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrarex.whaleslove.viewmodel.LoginViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass triggered below always
        // reads the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 (0x80) is in every field mask, so a new view model, including null, causes all
            // seven fields to be re-read and every registration to move. With null, each TextView
            // is given null text.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings. A true
        // result tells the base class to request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMHeight((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMAnnualIncome((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMEducation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMGender((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMEmotionalState((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMTx((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMHeight(androidx.databinding.ObservableField<java.lang.String> ViewModelMHeight, int fieldId) {
        // ObservableField.set notifies with field id 0, so only that id marks the field dirty.
        // Example: a height change sets 0x1, and in executeBindings only mask 0x181 then matches
        // among the field masks.
        if (fieldId == 0) {
            synchronized(this) {
                    // The OR keeps bits that other fields set before the next pass runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAnnualIncome(androidx.databinding.ObservableField<java.lang.String> ViewModelMAnnualIncome, int fieldId) {
        // Bit 1 (0x2) marks mAnnualIncome, which feeds tvMonthlyIncome.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEducation(androidx.databinding.ObservableField<java.lang.String> ViewModelMEducation, int fieldId) {
        // Bit 2 (0x4) marks mEducation, which feeds tvEducation.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMGender(androidx.databinding.ObservableField<java.lang.String> ViewModelMGender, int fieldId) {
        // Bit 3 (0x8) marks mGender, which feeds tvGender.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTime(androidx.databinding.ObservableField<java.lang.String> ViewModelMTime, int fieldId) {
        // Bit 4 (0x10) marks mTime, which feeds tvBornTime.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMEmotionalState(androidx.databinding.ObservableField<java.lang.String> ViewModelMEmotionalState, int fieldId) {
        // Bit 5 (0x20) marks mEmotionalState, which feeds tvMaritalStatus.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTx(androidx.databinding.ObservableField<java.lang.String> ViewModelMTx, int fieldId) {
        // Bit 6 (0x40) marks mTx, which feeds tvWork.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMHeight = null;
        java.lang.String viewModelMTxGet = null;
        java.lang.String viewModelMTimeGet = null;
        // Read once so the whole pass uses a single view model even if setViewModel runs
        // concurrently.
        com.elrarex.whaleslove.viewmodel.LoginViewModel viewModel = mViewModel;
        java.lang.String viewModelMAnnualIncomeGet = null;
        java.lang.String viewModelMGenderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMHeightGetViewModelMHeightInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTx = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTime = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAnnualIncome = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEducation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMEmotionalState = null;
        java.lang.String viewModelMEmotionalStateGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMAnnualIncomeGetViewModelMAnnualIncomeInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMGender = null;
        java.lang.String viewModelMEducationGet = null;

        // 0x1ff covers bits 0 to 8; if none is set, there is nothing to read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines bit 0 (height), bit 7 (view model) and bit 8 (full pass), so height
            // is re-read when any of these three is set.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mHeight
                        viewModelMHeightGetViewModelMHeightInt0 = viewModel.getMHeight();
                    }
                    // Moves observer slot 0 onto the current field object, or removes it when the
                    // field is null. Later set calls on that object then reach onFieldChange case
                    // 0, and a replaced field no longer does.
                    updateRegistration(0, viewModelMHeightGetViewModelMHeightInt0);


                    if (viewModelMHeightGetViewModelMHeightInt0 != null) {
                        // read viewModel.mHeight.get()
                        viewModelMHeight = viewModelMHeightGetViewModelMHeightInt0.get();
                    }
            }
            // 0x182: annual income with the view model and full-pass bits.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAnnualIncome
                        viewModelMAnnualIncomeGetViewModelMAnnualIncomeInt0 = viewModel.getMAnnualIncome();
                    }
                    updateRegistration(1, viewModelMAnnualIncomeGetViewModelMAnnualIncomeInt0);


                    if (viewModelMAnnualIncomeGetViewModelMAnnualIncomeInt0 != null) {
                        // read viewModel.mAnnualIncome.get()
                        viewModelMAnnualIncomeGet = viewModelMAnnualIncomeGetViewModelMAnnualIncomeInt0.get();
                    }
            }
            // 0x184: education with the view model and full-pass bits.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEducation
                        viewModelMEducation = viewModel.getMEducation();
                    }
                    updateRegistration(2, viewModelMEducation);


                    if (viewModelMEducation != null) {
                        // read viewModel.mEducation.get()
                        viewModelMEducationGet = viewModelMEducation.get();
                    }
            }
            // 0x188: gender with the view model and full-pass bits.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mGender
                        viewModelMGender = viewModel.getMGender();
                    }
                    updateRegistration(3, viewModelMGender);


                    if (viewModelMGender != null) {
                        // read viewModel.mGender.get()
                        viewModelMGenderGet = viewModelMGender.get();
                    }
            }
            // 0x190: time with the view model and full-pass bits.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTime
                        viewModelMTime = viewModel.getMTime();
                    }
                    updateRegistration(4, viewModelMTime);


                    if (viewModelMTime != null) {
                        // read viewModel.mTime.get()
                        viewModelMTimeGet = viewModelMTime.get();
                    }
            }
            // 0x1a0: emotional state with the view model and full-pass bits.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEmotionalState
                        viewModelMEmotionalState = viewModel.getMEmotionalState();
                    }
                    updateRegistration(5, viewModelMEmotionalState);


                    if (viewModelMEmotionalState != null) {
                        // read viewModel.mEmotionalState.get()
                        viewModelMEmotionalStateGet = viewModelMEmotionalState.get();
                    }
            }
            // 0x1c0: mTx with the view model and full-pass bits.
            if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mTx
                    viewModelMTx = viewModel.getMTx();
                }
                updateRegistration(6, viewModelMTx);


                if (viewModelMTx != null) {
                    // read viewModel.mTx.get()
                    viewModelMTxGet = viewModelMTx.get();
                }
            }
        }
        // Each write uses the same mask as its read. A view whose value was not re-read keeps its
        // text instead of being set to the local's default null.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBornTime, viewModelMTimeGet);
        }
        // Watchers are installed only on a full pass. setViewModel does not need to reinstall them
        // because the listeners read mViewModel each time they run.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the inverse listener is given; the before, on and after callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvBornTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvBornTimeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEducation, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEducationTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGender, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGenderTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvHeight, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvHeightTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMaritalStatus, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMaritalStatusTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvMonthlyIncome, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvMonthlyIncomeTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvWork, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvWorkTextAttrChanged);
        }
        // Each of these writes pushes the value read above for the same bit. A null field or view
        // model leaves the local null, which clears the view's text.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEducation, viewModelMEducationGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGender, viewModelMGenderGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeight, viewModelMHeight);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMaritalStatus, viewModelMEmotionalStateGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMonthlyIncome, viewModelMAnnualIncomeGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWork, viewModelMTxGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mHeight
        flag 1 (0x2L): viewModel.mAnnualIncome
        flag 2 (0x4L): viewModel.mEducation
        flag 3 (0x8L): viewModel.mGender
        flag 4 (0x10L): viewModel.mTime
        flag 5 (0x20L): viewModel.mEmotionalState
        flag 6 (0x40L): viewModel.mTx
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/

}
