/*
 * Pairs a Database repository with a DiaryMapper. Both constructor branches store them the same
 * way, so the int argument has no effect.
 */
package app.diary.lookup;

import app.diary.flow.DiaryMapper;
import app.flow2.Database;

import na.k_2;

public final class DiaryRepositoryUseCases {
    public final Database repository;
    public final DiaryMapper diaryProvider;

    public DiaryRepositoryUseCases(Database repository, DiaryMapper repositoryProvider, int i) {
        if (i != 1) {
            k_2.r(repository, "repository");
            this.repository = repository;
            this.diaryProvider = repositoryProvider;
            return;
        }
        k_2.r(repository, "repository");
        this.repository = repository;
        this.diaryProvider = repositoryProvider;
    }
}
