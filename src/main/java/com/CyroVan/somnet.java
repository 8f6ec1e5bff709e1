/*
 * Builds tel: URIs from button clicks and opens them in the system dialer. Each handler creates an
 * ACTION_DIAL intent, which prefills the number for the user to confirm rather than placing the
 * call. The amount handler turns the clicked view's id into an amount inside a fixed code.
 */
package com.CyroVan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

public class somnet extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_somnet);
    }

        public void getdata_money (View view){
        Intent call_i = new Intent(Intent.ACTION_DIAL);
        String num = "55501234";
        String amoun;
        // Ids p1 to p6 map to their own digit and p7 to p9 map to 10, 15 and 20. Any other view
        // yields "0", so amoun is always set.
        switch (view.getId()){
            case R.id.p1 : amoun = "1"; break;
            case R.id.p2: amoun = "2"; break;
            case R.id.p3: amoun = "3"; break;
            case R.id.p4: amoun = "4"; break;
            case R.id.p5: amoun = "5"; break;
            case R.id.p6: amoun = "6"; break;
            case R.id.p7: amoun = "10"; break;
            case R.id.p8: amoun = "15"; break;
            case R.id.p9: amoun = "20"; break;
            default : amoun = "0";
        }

        Uri uri = Uri.parse("tel:*799*"+num+"*"+amoun);
        // The # is added percent-encoded as %23, because a bare # in a URI starts a fragment and
        // would be lost. Pressing p7 gives tel:*799*55501234*10%23.
        uri =Uri.parse(uri + Uri.encode("#"));
        call_i.setData(uri);
        startActivity(call_i);
    }
    public void call_contact (View view){
        Intent call_i = new Intent(Intent.ACTION_DIAL);
        call_i.setData(Uri.parse("tel:0615550100"));
        startActivity(call_i);
    }
    public void call_contact2 (View view){
        Intent call_i = new Intent(Intent.ACTION_DIAL);
        call_i.setData(Uri.parse("tel:0615550100"));
        startActivity(call_i);
    }

    private void start_call (Intent i){
        // Without CALL_PHONE this only requests it with code 1 and does not start the intent.
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
            Toast.makeText(this,"Please grant the permission to call", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},1);
        }
        else {
            startActivity(i);
        }
    }

}
