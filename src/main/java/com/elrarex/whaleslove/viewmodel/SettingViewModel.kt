/*
 * Screen ViewModel with no members beyond those BaseViewModel provides.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel

class SettingViewModel(application: Application) : BaseViewModel(application) {

}
