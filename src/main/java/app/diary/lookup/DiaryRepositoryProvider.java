/*
 * Holds the Database repository passed in, for later use.
 */
package app.diary.lookup;

import app.flow2.Database;

import na.k_2;

public final class DiaryRepositoryProvider {
    public final Database repository;

    public DiaryRepositoryProvider(Database repository, int i) {
        // Every value of i reaches a branch with the same two steps, so i never changes what is
        // stored: 1, 2, 3 or any other number keeps the same object.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    k_2.r(repository, "repository");
                    this.repository = repository;
                    return;
                }
                k_2.r(repository, "repository");
                this.repository = repository;
                return;
            }
            k_2.r(repository, "repository");
            this.repository = repository;
            return;
        }
        k_2.r(repository, "repository");
        this.repository = repository;
    }
}
