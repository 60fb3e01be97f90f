/*
 * Carries an invitation URL and code with UserBean rows and a total.
 */
package com.common.basic.bean

data class InvitationBean (
    var invitationUrl : String,
    var myInvitationCode : String,
    var rows : MutableList<UserBean>,
    var total : Int
)
