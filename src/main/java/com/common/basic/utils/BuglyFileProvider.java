/*
 * An empty FileProvider subclass; all of its behaviour comes from androidx FileProvider.
 */
package com.common.basic.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
