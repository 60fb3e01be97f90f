/*
 * Extension helpers that start an activity named by a reified type parameter from a Context or an
 * Activity, either plainly, with a bundle under one key, with string pairs as extras, or for a
 * result with a request code. Two TextView helpers check for blank input and set a left icon.
 */
package com.common.basic.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.hjq.toast.ToastUtils

inline fun <reified T : Activity> Context.onStart() {
    startActivity(Intent(this, T::class.java))
}

/**
 * The whole bundle goes in as one extra under mKey, so the target reads it by that key rather than
 * as top-level extras.
 */
inline fun <reified T : Activity> Context.onStart(mKey: String, mBundle: Bundle?) {
    Intent(this, T::class.java).run {
        putExtra(mKey, mBundle)
        startActivity(this)
    }
}

/**
 * Each pair becomes a string extra, and a repeated key keeps the last value. A null pair throws
 * NullPointerException at the !!.
 */
inline fun <reified T : Activity> Context.onStart(vararg pair: Pair<String, String>?) {
    Intent(this, T::class.java).run {
        pair.forEach {
            putExtra(
                it!!.first,
                it.second
            )
        }
        startActivity(this)
    }
}


inline fun <reified T : Activity> Activity.onStart() {
    startActivity(Intent(this, T::class.java))
}

inline fun <reified T : Activity> Activity.onStart(mKey: String, mBundle: Bundle?) {
    Intent(this, T::class.java).run {
        putExtra(mKey, mBundle)
        startActivity(this)
    }
}

inline fun <reified T : Activity> Activity.onStart(vararg pair: Pair<String, String>?) {
    Intent(this, T::class.java).run {
        pair.forEach {
            putExtra(
                it!!.first,
                it.second
            )
        }
        startActivity(this)
    }
}

/**
 * The result comes back to this activity's onActivityResult with the same requestCode. The options
 * argument is null.
 */
inline fun <reified T : Activity> Activity.onStartResult(requestCode: Int) {
    startActivityForResult(Intent(this, T::class.java), requestCode, null)
}

/**
 * Unlike onStart with a key, the bundle's entries are merged straight into the intent's extras. A
 * null bundle becomes an empty one, so no extras are added.
 */
inline fun <reified T : Activity> Activity.onStartResult(requestCode: Int, mBundle: Bundle?) {
    startActivityForResult(
        Intent(
            this,
            T::class.java
        ).putExtras(mBundle ?: Bundle()), requestCode, null
    )
}

inline fun <reified T : Activity> Activity.onStartResult(
    requestCode: Int,
    vararg pair: Pair<String, String>?
) {
    Intent(this, T::class.java).run {
        val bundle = Bundle()
        // The pairs are collected into a Bundle first, and a null pair throws at the !!.
        pair.forEach {
            bundle.putString(
                it!!.first,
                it.second
            )
        }
        // The strings belong in the intent's extras so the started activity can read them
        putExtras(bundle)
        startActivityForResult(this, requestCode, null)
    }
}

/**
 * This returns the text only if it has a non-whitespace character. Otherwise it shows the message
 * as a toast and returns null, so "  " gives null.
 */
fun TextView.checkBlank(message: String): String? {
    if (this.text.toString().isBlank()) {
        ToastUtils.show(message)
        return null
    } else
        return this.text.toString()
}

/**
 * 设置文字左边的图标
 */
fun TextView.setDrawableLeft(drawableId: Int) {
    // -1 clears all four compound drawables instead of loading a resource.
    if (drawableId == -1) {
        this.setCompoundDrawables(null, null, null, null)
        return
    }
    val drawable = resources.getDrawable(drawableId)
    // setCompoundDrawables draws with the drawable's own bounds, so they are set here to its
    // minimum size.
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    this.setCompoundDrawables(drawable, null, null, null)
}
