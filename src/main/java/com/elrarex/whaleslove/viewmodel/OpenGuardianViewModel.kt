/*
 * Guardian-opening view model with no state or requests beyond BaseViewModel.
 */
package com.elrarex.whaleslove.viewmodel

import android.app.Application
import com.common.basic.base.BaseViewModel

class OpenGuardianViewModel(application: Application) : BaseViewModel(application) {
}
