package data;

import app.diary.flow.DiaryMapper;
import app.diary.lookup.GetDiariesUseCaseResult;
import app.diary.query.DiaryDataSource;
import app.diary.repository.DiaryImageRepository;
import app.flow2.Database;

import com.torvavel.journal.domain.models.DiaryModel;
import com.torvavel.journal.domain.models.DiaryWithImagesModel;
import com.torvavel.journal.domain.models.ImageModel;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import na.k_2;

/**
 * The diary use cases of the view models: the repository with the mappers of images, diaries and
 * diaries with their images. Lookups read repository and mapper directly.
 */
public final class AdPreferences {
    public final Database repository;
    public final DiaryMapper imageMapper;
    public final DiaryMapper mapper;
    public final DiaryMapper diaryWithImagesMapper;

    public AdPreferences(Database repository, DiaryMapper imageMapper, DiaryMapper mapper, DiaryMapper diaryWithImagesMapper) {
        k_2.r(repository, "repository");
        this.repository = repository;
        this.imageMapper = imageMapper;
        this.mapper = mapper;
        this.diaryWithImagesMapper = diaryWithImagesMapper;
    }

    /** The home list flows, each mapped to models. */
    public final GetDiariesUseCaseResult diarySource() {
        DiaryDataSource dao = ((DiaryImageRepository) this.repository).diaryDao;
        return new GetDiariesUseCaseResult(this.diaryWithImagesMapper.observeDiaries(dao.loadAllDiariesWithImages()), this.mapper.observeDiaries(dao.loadAllDiaries()), this.diaryWithImagesMapper.observeDiaries(dao.loadLockedDiariesWithImages()));
    }

    /** Every stored image, for the unused image clean-up. */
    public final Flow<List<ImageModel>> getDiaries() {
        DiaryDataSource dao = ((DiaryImageRepository) this.repository).diaryDao;
        return this.imageMapper.observeDiaries(dao.observeAllImages());
    }

    /** The calendar's day list: the diaries of one day with their images. */
    public final Flow<List<DiaryWithImagesModel>> getDiariesByMonthAndYearFlow(int day, int month, int year) {
        DiaryDataSource dao = ((DiaryImageRepository) this.repository).diaryDao;
        return this.diaryWithImagesMapper.observeDiaries(dao.loadDiariesWithImagesOfDay(day, month, year));
    }

    /** The calendar's month markers: the diaries of one month. */
    public final Flow<List<DiaryModel>> getAllDiariesByMonthAndYearFlow(int month, int year) {
        DiaryDataSource dao = ((DiaryImageRepository) this.repository).diaryDao;
        return this.mapper.observeDiaries(dao.loadDiariesOfMonth(month, year));
    }
}
