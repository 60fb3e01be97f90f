/*
 * Parses the report request's reply as a String through ResponseParser.
 */
package com.elrarex.whaleslove.viewmodel

import com.common.basic.http.ResponseParser

class ReportViewModelRequestReportResponse : ResponseParser<String>() {
}
