/*
 * Copies launch-intent extras into a CommentActivity's fields and applies the touch-alpha effect
 * to its face button. Each field first reads the extra under its camel-case key, and reads the key
 * converted by camel2Underline only when the camel-case key is absent. contentKey, picsKey and
 * hint then fall back to the same defaults as their @Extra annotations when the value is missing
 * or empty. postUrl gets no default, and injectEvent and unInjectEvent do nothing.
 */
package net.duohuo.magappx.common.activity;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.StrUtil;

public class CommentActivity$$Proxy implements IProxy<CommentActivity> {
    @Override
    public void injectEvent(final CommentActivity target) {

    }

    @Override
    public void inject(Context context , final CommentActivity target){
                IUtil.touchAlpha(target.faceV);
        if(target.getIntent().hasExtra("contentKey")){
            target.contentKey = target.getIntent().getStringExtra("contentKey");
        }else{
            target.contentKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("contentKey"));
        }
        // An extra that is present but empty also gets the default, so a caller cannot clear the
        // parameter name to an empty string.
        if(target.contentKey==null||target.contentKey.length()==0){
            target.contentKey = "content";
        }
        if(target.getIntent().hasExtra("postUrl")){
            target.postUrl = target.getIntent().getStringExtra("postUrl");
        }else{
            target.postUrl = target.getIntent().getStringExtra(StrUtil.camel2Underline("postUrl"));
        }
        if(target.getIntent().hasExtra("picsKey")){
            target.picsKey = target.getIntent().getStringExtra("picsKey");
        }else{
            target.picsKey = target.getIntent().getStringExtra(StrUtil.camel2Underline("picsKey"));
        }
        if(target.picsKey==null||target.picsKey.length()==0){
            target.picsKey = "pics";
        }
        if(target.getIntent().hasExtra("hint")){
            target.hint = target.getIntent().getStringExtra("hint");
        }else{
            target.hint = target.getIntent().getStringExtra(StrUtil.camel2Underline("hint"));
        }
        if(target.hint==null||target.hint.length()==0){
            // This matches the def of the @Extra annotation on hint.
            target.hint = "输入回复内容";
        }
    }

    @Override
    public void unInjectEvent(final CommentActivity target){
                }
}
