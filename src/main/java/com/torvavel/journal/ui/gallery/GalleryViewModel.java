package com.torvavel.journal.ui.gallery;

import a3.h_2;

import androidx.lifecycle.ViewModel;

import data.AdPreferences;

import fe.g_2;

import app.diary.repository.DiaryImageRepository;

import app.diary.lookup.DiaryRepositoryUseCases;

public final class GalleryViewModel extends ViewModel {

    public final g_2 galleryFlow;

    public GalleryViewModel(DiaryRepositoryUseCases repository, AdPreferences diaryVisibility) {
        // Both casts require the use case to hold a DiaryImageRepository. Any other type fails
        // here with a ClassCastException.
        h_2 flow = ((DiaryImageRepository) repository.repository).observeImages();

        this.galleryFlow = repository.diaryProvider.toFlow(flow);

    }

}
