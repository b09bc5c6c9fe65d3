package lantevik.landalia.activity;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Host of the subscription plan list (PlanAdapter); PlanAdapter reads only its strings.
 */
public class BillingSubscribeActivity extends AppCompatActivity {
}
