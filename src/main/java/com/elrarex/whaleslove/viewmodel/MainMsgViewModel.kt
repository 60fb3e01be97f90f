/*
 * Message-tab view model with no state or requests beyond BaseViewModel.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel

class MainMsgViewModel(application: Application) : BaseViewModel(application) {
}
