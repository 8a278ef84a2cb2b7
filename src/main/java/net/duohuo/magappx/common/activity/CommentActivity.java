/*
 * A reply screen where the user types text, can insert emoji through FaceLayout and can attach
 * camera pictures through PicUploadLayout. Tapping the navigator's action text submits. The text
 * must be non-empty and every upload finished. The text, the picture values and the remaining
 * intent extras are then posted to postUrl. After a successful post, or straight away when there
 * is no postUrl, the static callBack is notified once, after a short delay, and the screen
 * finishes.
 */
package net.duohuo.magappx.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kaidianba.app.R;

import net.duohuo.core.annotation.ClickAlpha;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.LayoutChangeLayout;

@SchemeName("comment")
public class CommentActivity extends MagBaseActivity implements View.OnClickListener {


    /**
     * When empty, nothing is sent to the network and only the local callback receives the text.
     */
    @Extra
    String postUrl;

    @BindView(net.duohuo.core.R.id.content)
    EditText contentV;

    @BindView(R.id.comment_bar)
    LayoutChangeLayout commentBar;

    @BindView(R.id.face)
    @ClickAlpha
    ImageView faceV;

    @BindView(R.id.facelayout)
    FaceLayout facelayout;

    @BindView(R.id.picuploadlayout)
    PicUploadLayout picuploadlayout;

    @Extra(def = "\u8f93\u5165\u56de\u590D\u5185\u5BB9")
    String hint;

    /**
     * These are the request parameter names under which the text and the picture values are
     * posted.
     */
    @Extra(def ="content")
    String contentKey;

    @Extra(def ="pics")
    String picsKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        picuploadlayout.setTypeCamera();
        setSwipeBackEnable(false);
        ButterKnife.bind(this);
        setTitle("回复");
        contentV.setHint(hint);
        commentBar.setOnLayoutChangeListener(new LayoutChangeLayout.OnLayoutChangeListener() {
            // This state is kept inside the listener across layout changes, so each call compares
            // against the previous top.
            int lastTop = 0;
            @Override
            public void onLayoutChange(boolean softShow, int left, int top, int oldLeft, int oldTop) {
                // When the bar moves down while the face panel is hidden, the bar is hidden.
                // Otherwise it is shown only if its top is more than 60dp above the screen bottom.
                // For example, with a 1920px display and 60dp = 180px, a top of 1800 leaves 120px,
                // so the visibility is left as it is.
                if(top>lastTop&&facelayout.getVisibility()!=View.VISIBLE){
                    commentBar.setVisibility(View.INVISIBLE);
                }else{
                    if(IUtil.getDisplayHeight()- top> IUtil.dip2px(getActivity(),60)){
                        commentBar.setVisibility(View.VISIBLE);
                    }
                }
                lastTop = top;
            }
        });
        facelayout.bindContentView(contentV);
        // Passing this as the listener routes the action tap to onClick below.
        getNavigator().setActionText("发布", this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding the result is what lets camera and picker results reach the upload layout.
        picuploadlayout.onActivityResult(requestCode, resultCode, data);
    }


    @OnClick(R.id.face)
    public void onFace(View view){
        if(facelayout.isShow()){
            facelayout.hide();
        }else{
            facelayout.show();
            // The keyboard is hidden whenever the face panel opens, so the two are not shown
            // together.
            IUtil.hideSoftInput(contentV);
        }
    }

    @Override
    public void onClick(View v) {

        // Only completely empty text is rejected, so whitespace-only input passes.
        if(TextUtils.isEmpty(contentV.getText())){
            showToast("请输入回复内容");
            return;
        }

        if(!picuploadlayout.checkUploadOk()){
            showToast("图片上传中...");
            return;
        }else{
            if(!TextUtils.isEmpty(postUrl)){
                Net net = Net.url(postUrl);
                net.param(contentKey,contentV.getText().toString());
                net.param(picsKey,picuploadlayout.getValues());
                Bundle extras = getIntent().getExtras();
                // Every other extra becomes a post parameter; for example, an extra "fid" is sent
                // as fid. Extras are non-null here because postUrl was read from them.
                for(String key:extras.keySet()){
                    if(!key.equals("picsKey")&&!key.equals("contentKey")
                            &&!key.equals("postUrl")&&!key.equals("hint"))
                    net.param(key,extras.get(key));
                }
                net.post(new Task<Result>() {
                    @Override
                    public void onResult(Result result) {
                        // On failure nothing happens and the screen stays open for another try.
                        if(result.success()){
                            onCommentSuccess();
                            finish();
                        }
                    }
                });
            }else{
                onCommentSuccess();
                finish();
            }

        }
    }


    /**
     * This is static, so it is shared by all instances; a caller sets it before opening the
     * screen.
     */
    public static CommentCallBack callBack;
    public void onCommentSuccess(){
        if(callBack!=null){
            // The callback runs 100ms later, after finish() has been called, and still reads the
            // text and picture values from this activity's views. It is cleared afterwards so that
            // a later comment cannot notify a stale listener.
            postDelay(new Runnable() {
                @Override
                public void run() {
                    callBack.onCommentSuccess(contentV.getText().toString() , picuploadlayout.getValues());
                    callBack = null;
                }
            },100);

        }
    }


    /**
     * It receives the submitted text and the upload layout's values string.
     */
    public interface CommentCallBack{
        void onCommentSuccess(String content,String pics);
    }
}
