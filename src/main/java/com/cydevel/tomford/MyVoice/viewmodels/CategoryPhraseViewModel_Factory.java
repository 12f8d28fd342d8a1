/*
 * Creates CategoryPhraseViewModel objects for Dagger from providers of CategoryRepository and
 * CategoryPhraseRepository. create() only stores the two providers. get() resolves them in that
 * order and passes both to newInstance, which runs the constructor.
 */
package com.cydevel.tomford.MyVoice.viewmodels;

import com.cydevel.tomford.MyVoice.data.repository.CategoryPhraseRepository;
import com.cydevel.tomford.MyVoice.data.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryPhraseViewModel_Factory implements Factory<CategoryPhraseViewModel> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  private final Provider<CategoryPhraseRepository> categoryPhraseRepositoryProvider;

  public CategoryPhraseViewModel_Factory(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CategoryPhraseRepository> categoryPhraseRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
    this.categoryPhraseRepositoryProvider = categoryPhraseRepositoryProvider;
  }

  @Override
  public CategoryPhraseViewModel get() {
    // Nothing is cached, so every call returns a new view model built from whatever the two
    // providers yield at that moment.
    return newInstance(categoryRepositoryProvider.get(), categoryPhraseRepositoryProvider.get());
  }

  public static CategoryPhraseViewModel_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider,
      Provider<CategoryPhraseRepository> categoryPhraseRepositoryProvider) {
    return new CategoryPhraseViewModel_Factory(categoryRepositoryProvider, categoryPhraseRepositoryProvider);
  }

  /**
   * Argument order matches the constructor: the category repository comes first, then the
   * category-phrase repository.
   */
  public static CategoryPhraseViewModel newInstance(CategoryRepository categoryRepository,
      CategoryPhraseRepository categoryPhraseRepository) {
    return new CategoryPhraseViewModel(categoryRepository, categoryPhraseRepository);
  }
}
