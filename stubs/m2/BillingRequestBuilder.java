// Stand-in for the Play Billing library's BillingFlowParams.Builder: builds the request for one sku.
package m2;

public class BillingRequestBuilder {
  private String sku;

  public static BillingRequestBuilder newBuilder() {
    return new BillingRequestBuilder();
  }

  public BillingRequestBuilder setSku(String sku) {
    this.sku = sku;
    return this;
  }

  /**
   * A missing sku is not checked here, unlike Play Billing, whose build() throws.
   */
  public BillingRequest build() {
    return new BillingRequest(sku);
  }
}
