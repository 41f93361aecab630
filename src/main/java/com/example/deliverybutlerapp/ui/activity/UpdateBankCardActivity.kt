/*
 * Shows the activity_update_bank_card layout; onCreate only sets the content view and attaches no
 * listeners or data.
 */
package com.example.deliverybutlerapp.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.deliverybutlerapp.R

class UpdateBankCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_bank_card)

    }
}
