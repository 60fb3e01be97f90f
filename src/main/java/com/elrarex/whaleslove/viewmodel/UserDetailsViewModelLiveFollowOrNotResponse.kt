/*
 * Parses the follow-state reply into a UserBean that may be null.
 */
package com.elrarex.whaleslove.viewmodel

import com.common.basic.bean.UserBean
import com.common.basic.http.ResponseParser

class UserDetailsViewModelLiveFollowOrNotResponse : ResponseParser<UserBean?>() {
}
