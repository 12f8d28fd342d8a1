/*
 * Creates BillingViewModel objects for Dagger (written by hand in the shape Dagger gives it).
 * create() only stores the BillingManager provider. get() resolves it and passes it to
 * newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import com.cydevel.tomford.MyVoice.utils.BillingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BillingViewModel_Factory implements Factory<BillingViewModel> {
  private final Provider<BillingManager> billingManagerProvider;

  public BillingViewModel_Factory(Provider<BillingManager> billingManagerProvider) {
    this.billingManagerProvider = billingManagerProvider;
  }

  @Override
  public BillingViewModel get() {
    return newInstance(billingManagerProvider.get());
  }

  public static BillingViewModel_Factory create(Provider<BillingManager> billingManagerProvider) {
    return new BillingViewModel_Factory(billingManagerProvider);
  }

  public static BillingViewModel newInstance(BillingManager billingManager) {
    return new BillingViewModel(billingManager);
  }
}
