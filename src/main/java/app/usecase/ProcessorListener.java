package app.usecase;

import app.diary.flow.DiaryMapper;
import app.flow2.Database;

import na.k_2;

/**
 * The editor's delete use case: the repository with the diary mapper and the mapper of diaries
 * with their images.
 */
public final class ProcessorListener {
    public final Database repository;
    public final DiaryMapper mapper;
    public final DiaryMapper diaryWithImagesMapper;

    public ProcessorListener(Database repository, DiaryMapper mapper, DiaryMapper diaryWithImagesMapper) {
        k_2.r(repository, "repository");
        this.repository = repository;
        this.mapper = mapper;
        this.diaryWithImagesMapper = diaryWithImagesMapper;
    }
}
