/*
 * Parses the image upload reply as the String URL that uploadImage stores.
 */
package com.elrarex.whaleslove.viewmodel

import com.common.basic.http.ResponseParser

class ReportViewModelUploadImageResponse : ResponseParser<String>() {
}
