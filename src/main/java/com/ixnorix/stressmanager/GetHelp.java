/*
 * Lets a user send a short help request by SMS, dial a number, or share the app. The send handler
 * requires a name longer than 2 characters and a message of at least 9. sendSms then sends "name:
 * message" through SmsManager. If that throws SecurityException, it requests SEND_SMS, and
 * onRequestPermissionsResult with request code 1 repeats the same checks and send on the fields,
 * which still hold their text. The fields are cleared and the success dialog is shown only after
 * sendTextMessage returns without throwing. generateAlert builds every dialog, and a TextWatcher
 * keeps a remaining-character counter current.
 */
package com.ixnorix.stressmanager;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.telephony.SmsManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class GetHelp extends AppCompatActivity {
    /**
     * from holds the sender's name, which becomes the message prefix. subject holds the message
     * text itself.
     */
    EditText from, subject;
    Button send;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_help);
        from = findViewById(R.id.edit_text_from);
        subject = findViewById(R.id.edit_subject);
        send = findViewById(R.id.button_send);
        subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                TextView textCounter = findViewById(R.id.text_counter);
                // The counter is looked up on each change and shows 138 minus the current length.
                // For example, 20 typed characters show 118.
                textCounter.setText(""+(138-s.length()));
            }
        });
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Length greater than 2 means at least 3 characters, so "ab" is rejected. The name
                // is checked before the message.
                if (from.getText().toString().length() > 2){
                    // Fewer than 9 characters is rejected, so a 9-character message passes.
                    if (subject.getText().toString().length() < 9){
                        generateAlert("Failure!", "Please, breifly explain your problem.!");
                    } else {
                        // The name and message are joined with ": ", so name "abc" and text "need
                        // help now" become "abc: need help now".
                        sendSms("+923000000000",from.getText().toString()+": "+subject.getText().toString());
                        // sendSms catches every exception and clears the fields only once sent,
                        // so a send retried after the permission answer still has them.
                        InputMethodManager inputManager = (InputMethodManager)
                                getSystemService(Context.INPUT_METHOD_SERVICE);

                        // The keyboard is hidden for both fields whatever the outcome of sendSms,
                        // including when it only asked for permission.
                        inputManager.hideSoftInputFromWindow(subject.getWindowToken(), 0);
                        inputManager.hideSoftInputFromWindow(from.getWindowToken(), 0);
                    }
                } else {
                    generateAlert("Failure!", "Name should minumum be 3 characters long!");
                }
            }
        });
        Button btnCall = findViewById(R.id.button_call);
        Button btnShareIt = findViewById(R.id.button_share);
        btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only opens the dialer with the number filled in and places no call,
                // so no call permission is needed.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+923000000000", null)));
            }
        });
        btnShareIt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building or starting the chooser is swallowed, so a failure
                // leaves the screen unchanged without a message.
                try
                {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Stress Management App");
                    String sAux = "\nLet me recommend you this application, that helps you reduce your stress level.\n\n";
                    sAux = sAux + "https://play.google.com/store/apps/details?id=com.ixnorix.stressmanager\n\n";
                    shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
                    startActivity(Intent.createChooser(shareIntent, "Choose one"));
                }
                catch(Exception e)
                {
                }
            }
        });
    }

    public void btnStartClicked(View v) {
        Intent intent = new Intent(getApplicationContext(), SelectLanguage.class);
        startActivity(intent);
        finish();
    }

    public void btnManagementClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), Managment.class);
        startActivity(intent);
        finish();
    }

    public void btnAboutUsClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), AboutUs.class);
        startActivity(intent);
        finish();
    }

    public void btnGetHelpClicked(View view) {
        Intent intent = new Intent(getApplicationContext(), GetHelp.class);
        startActivity(intent);
        finish();
    }

    /**
     * No sent or delivery PendingIntents are passed, so "Success!" means SmsManager accepted the
     * message, not that it was delivered.
     */
    public void sendSms(String phoneNo, String message) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            smsManager.sendTextMessage(phoneNo, null, message, null, null);
            from.setText("");
            subject.setText("");
            generateAlert("Success!", "Your message has been sent to the Therapist, be patient, we'll Responed you with-in 24 Hrs.");
        } catch (SecurityException e) {
            // Sending fails without the SMS permission, so ask for it; the result retries the send
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.SEND_SMS},1);
        } catch (Exception e) {
            // Any other failure keeps both fields filled, so the user can press send again without
            // retyping.
            generateAlert("Failure!", "Your message could not be sent, please try again.");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request code passed to requestPermissions in sendSms; other codes
        // fall through and do nothing.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Repeats the click handler's checks on the current field text. If sendSms
                    // throws SecurityException again, it asks for the permission again.
                    if (from.getText().toString().length() > 2){
                        if (subject.getText().toString().length() < 9){
                            generateAlert("Failure!", "Please, breifly explain your problem.!");
                        } else {
                            sendSms("+923000000000",from.getText().toString()+": "+subject.getText().toString());
                            InputMethodManager inputManager = (InputMethodManager)
                                    getSystemService(Context.INPUT_METHOD_SERVICE);

                            inputManager.hideSoftInputFromWindow(subject.getWindowToken(), 0);
                            inputManager.hideSoftInputFromWindow(from.getWindowToken(), 0);
                        }
                    } else {
                        generateAlert("Failure!", "Name should minumum be 3 characters long!");
                    }
                } else {
                    // On denial only a toast is shown. The fields keep their text for a later
                    // attempt.
                    Toast.makeText(this, "Permission denied to send sms", Toast.LENGTH_SHORT).show();
                }
                return;
            }

        }
    }

    /**
     * Builds a one-button dialog. The empty "Ok" listener still dismisses it, because a button
     * press closes an AlertDialog.
     */
    private void generateAlert(String title, String message) {
        AlertDialog.Builder dlgAlert = new AlertDialog.Builder(this);
        dlgAlert.setTitle(title);
        dlgAlert.setMessage(message);
        dlgAlert.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
        dlgAlert.create().show();

    }
}
