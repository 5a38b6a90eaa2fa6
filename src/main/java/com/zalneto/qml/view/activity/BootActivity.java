/*
 * Routes the app at start-up. A user who is not signed in goes to Login, a user without a merchant
 * goes to ChooseCity, and a user with a merchant goes to MainActivity. finish then removes this
 * activity, so pressing back does not return here.
 */
package com.zalneto.qml.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zalneto.qml.R;
import com.zalneto.qml.presenter.helper.UserHelper;
import com.zalneto.qml.presenter.instance.UserInstance;

public class BootActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boot);

        UserHelper mUserHelper = new UserInstance().getInstance();
        if(mUserHelper.getUser() != null){
            if(mUserHelper.getUser().getMerchant()!=null){
                startActivity(new Intent(this, MainActivity.class));
            }else {
                startActivity(new Intent(this, ChooseCity.class));
            }
        }else{
            startActivity(new Intent(this, Login.class));
        }
        finish();
    }
}
