/*
 * Parses the background wall reply into a PageList of String entries.
 */
package com.elrarex.whaleslove.viewmodel

import com.common.basic.http.PageList
import com.common.basic.http.ResponseParser

class UserDetailsViewModelBackgroundsResponse : ResponseParser<PageList<String>>() {
}
