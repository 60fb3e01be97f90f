/*
 * Parses the personal-data reply into a UserBean through ResponseParser.
 */
package com.elrarex.whaleslove.viewmodel

import com.common.basic.bean.UserBean
import com.common.basic.http.ResponseParser

class SplashViewModelPersonalDataResponse : ResponseParser<UserBean>() {
}
