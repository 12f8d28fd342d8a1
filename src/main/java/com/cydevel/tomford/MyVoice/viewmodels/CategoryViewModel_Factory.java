/*
 * Creates CategoryViewModel objects for Dagger (written by hand in the shape of the generated
 * factories beside it). create() only stores the CategoryRepository provider. get() resolves it and
 * passes it to newInstance, which calls the constructor.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import com.cydevel.tomford.MyVoice.data.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryViewModel_Factory implements Factory<CategoryViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryViewModel_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryViewModel get() {
    return newInstance(categoryRepositoryProvider.get());
  }

  public static CategoryViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryViewModel_Factory(categoryRepositoryProvider);
  }

  public static CategoryViewModel newInstance(CategoryRepository categoryRepository) {
    return new CategoryViewModel(categoryRepository);
  }
}
