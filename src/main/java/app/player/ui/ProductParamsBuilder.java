package app.player.ui;

import com.android.billingclient.api.q_2;

import util.StringUtils;

/** Holds a product type and builds the product params from it. */
public final class ProductParamsBuilder {

    public String productType;

    /**
     * Only mode 3 adds the tag. Every other mode stores the value unchanged, including null.
     */
    public ProductParamsBuilder(String productType, int mode) {
        switch (mode) {
            case 3:
                // Mode 3 combines the value with the "UnityScar" tag.
                this.productType = StringUtils.concat("UnityScar", productType);
                return;
            default:
                this.productType = productType;
                return;
        }
    }

    /**
     * Builds the product params from the configured product type.
     *
     * @throws IllegalArgumentException if the product type is not set.
     */
    public q_2 build() {
        // A null type fails here, when the params are built, rather than when the type is set.
        if (productType == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new q_2(this);
    }

    /**
     * Leaves productType null, so build() throws until a type is assigned.
     */
    public ProductParamsBuilder() {}
}
