/*
 * Builds the gallery's data once, at construction: the image flow observed from the use cases'
 * DiaryImageRepository is passed through diaryProvider.observeDiaries, and screens collect the
 * result from galleryFlow.
 */
package com.torvavel.journal.ui.gallery;

import androidx.lifecycle.ViewModel;

import data.AdPreferences;

import com.torvavel.journal.domain.models.ImageModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import app.diary.repository.DiaryImageRepository;

import app.diary.lookup.DiaryRepositoryUseCases;

public final class GalleryViewModel extends ViewModel {

    public final Flow<List<ImageModel>> galleryFlow;

    public GalleryViewModel(DiaryRepositoryUseCases repository, AdPreferences diaryVisibility) {
        // The cast means repository.repository must be a DiaryImageRepository, or construction
        // throws ClassCastException.
        Flow flow = ((DiaryImageRepository) repository.repository).observeImages();

        this.galleryFlow = repository.diaryProvider.observeDiaries(flow);

    }

}
