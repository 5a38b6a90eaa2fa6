// Stands in for the LeanCloud Android SDK's feedback screen; the text goes to the stand-in cloud.
package com.avos.avoscloud.feedback;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;
import android.widget.Toast;

import com.avos.avoscloud.AVException;
import com.avos.avoscloud.AVObject;
import com.avos.avoscloud.SaveCallback;

public class FeedbackAgent {

    private final Context context;

    public FeedbackAgent(Context context) {
        this.context = context;
    }

    /**
     * In place of the SDK's feedback thread screen: a dialog with a text box; "发送" saves the text
     * as the "content" of a "Feedback" record.
     */
    public void startDefaultThreadActivity() {
        final EditText text = new EditText(context);
        text.setHint("请输入您的意见或建议");
        new AlertDialog.Builder(context)
                .setTitle("意见反馈")
                .setView(text)
                .setNegativeButton("取消", null)
                .setPositiveButton("发送", (dialog, which) -> {
                    AVObject feedback = new AVObject("Feedback");
                    feedback.put("content", text.getText().toString());
                    feedback.saveInBackground(new SaveCallback() {
                        @Override
                        public void done(AVException e) {
                            Toast.makeText(context, "反馈已发送", Toast.LENGTH_SHORT).show();
                        }
                    });
                })
                .show();
    }
}
