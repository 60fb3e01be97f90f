/*
 * Declares OpenLiveBroadcastActivity as an empty class with no members.
 */
package com.elrarex.whaleslove.ui.activity

class OpenLiveBroadcastActivity
