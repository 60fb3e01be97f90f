/*
 * Parses the profile page reply into a PersonalPageBean for UserDetailsViewModel.
 */
package com.elrarex.whaleslove.viewmodel

import com.common.basic.bean.PersonalPageBean
import com.common.basic.http.ResponseParser

class UserDetailsViewModelPersonalPageResponse : ResponseParser<PersonalPageBean>() {
}
