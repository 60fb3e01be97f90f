// Stand-in for Tencent TUIKit's ConversationLayout (conversation list); nothing in the tree feeds it, so it stays empty.
package com.tencent.qcloud.tuikit.tuiconversation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ConversationLayout extends FrameLayout {
    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
