// Stand-in for the Play Billing library's purchase-flow parameters (BillingFlowParams): the sku to buy.
package m2;

public class BillingRequest {
  final String sku;

  BillingRequest(String sku) {
    this.sku = sku;
  }
}
