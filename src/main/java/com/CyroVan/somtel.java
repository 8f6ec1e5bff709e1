/*
 * Turns layout button clicks into tel: URIs and passes them to the dialer through ACTION_DIAL
 * intents. The user sees the number prefilled and confirms the call there. The amount handler
 * picks an amount from the clicked view's id and places it inside a fixed code.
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

public class somtel extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_somtel);
    }

    public void getdata_money (View view){
        Intent call_i = new Intent(Intent.ACTION_DIAL);
        String num = "55501234";
        String amoun;
        // Ids p1 to p6 give their own digit and p7, p8 and p9 give 10, 15 and 20. The default of
        // "0" covers any other view.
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
        // Appending Uri.encode("#") adds %23, not a raw #, which would otherwise be parsed as a
        // fragment marker and dropped. For p9 the result is tel:*799*55501234*20%23.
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
        // When the permission is missing, this shows a toast and requests it with code 1 but never
        // starts i.
        if(ActivityCompat.checkSelfPermission(this,Manifest.permission.CALL_PHONE)!= PackageManager.PERMISSION_GRANTED){
            Toast.makeText(this,"Please grant the permission to call", Toast.LENGTH_SHORT).show();
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CALL_PHONE},1);
        }
        else {
            startActivity(i);
        }
    }

}
