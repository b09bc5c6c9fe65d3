package lantevik.landalia.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.billing.PlanSelectListener;
import app.online.bahrain.radio1.R;
import app.radio.list.PlanAdapter;
import model.SubscriptionPlan;
import uj.ErrorEvent;
import wq.BillingHost;

/**
 * Host of the subscription plan list (PlanAdapter); PlanAdapter reads only its strings.
 * Lists the plans billing offers, one selected; the buy button (purchaseView) starts the billing
 * flow for it. Billing reports purchases through TaskRunnable's billing kinds, which send the
 * "transaction" report; its errors show as a message.
 */
public class BillingSubscribeActivity extends BillingConnectorActivity implements PlanSelectListener {

    public BillingHost billing;
    public PlanAdapter adapter;
    public final ArrayList<SubscriptionPlan> plans = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.subscription);
        billing = new BillingHost(new BillingHost.EventListener(this) {
            @Override
            public void onError(ErrorEvent event) {
                Toast.makeText(BillingSubscribeActivity.this, event.message, Toast.LENGTH_SHORT).show();
            }
        });
        for (BillingHost.Product product : billing.fetchProducts()) {
            plans.add(new SubscriptionPlan(product.id, product.name, product.price, product.currency, product.days));
        }

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanAdapter(this, plans);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        layout.addView(recyclerView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        Button buy = new Button(this);
        buy.setText(R.string.subscribe);
        // productId is read at click time, so the buy button uses the last selected plan; it is
        // null while no plan is selected.
        buy.setOnClickListener(v -> billing.subscribe(this, productId));
        layout.addView(buy);
        // This is set before any reader of the lateinit purchaseView can run.
        setPurchaseView(buy);
        setContentView(layout);

        // With no plans nothing is selected and productId stays null.
        if (!plans.isEmpty()) {
            // The first plan is preselected so the buy button has a product from the start.
            onPlanSelected(0);
        }
        billing.connect();
    }

    /** Marks the plan as chosen; it is the one bought and reported. */
    @Override
    public void onPlanSelected(int position) {
        // position must index plans, or get throws.
        SubscriptionPlan plan = plans.get(position);
        adapter.selectedPosition = position;
        // All rows are redrawn, so the previously selected row loses its highlight.
        adapter.notifyDataSetChanged();
        // productId and planId both carry the plan's id.
        productId = plan.id;
        planId = plan.id;
        planName = plan.name;
        planPrice = plan.price;
        planDuration = plan.duration;
        planCurrency = plan.currency;
    }
}
