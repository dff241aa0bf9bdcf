/*
 * A ViewModel that builds five LiveData views of one transaction by id. It reads the repository
 * from the static com.bumptech.glide.d_2.a_3 slot, so construction throws IllegalStateException if
 * that slot is still null. loadingState starts as false, and loading is the same object, so one
 * value feeds both combined streams.
 */
package app.transactions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.i0_2;

import combiners.CombineFunction;

import livedata.LiveDataCombiner;

import mappers.MapFunction;

import repository.TransactionRepository;

public final class TransactionViewModel extends ViewModel {
    public final MutableLiveData loadingState = new MutableLiveData(Boolean.FALSE);
    /**
     * An alias, not a copy; a value set through either field reaches both combiners.
     */
    public final MutableLiveData loading = loadingState;
    public final LiveData transactions;
    public final LiveData mappedTransaction;
    public final LiveData derivedTransaction;
    public final LiveData transaction;
    public final LiveData combinedDerived;

    public TransactionViewModel(long id) {
        // The slot is read again and null-checked before each of the four getTransaction calls.
        TransactionRepository repository = com.bumptech.glide.d_2.a_3;
        if (repository == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        // Pairs the transaction with the loading flag through CombineFunction(5).
        this.transactions = LiveDataCombiner.combine(repository.getTransaction(id), this.loading, new CombineFunction(5));
        repository = com.bumptech.glide.d_2.a_3;
        if (repository == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        this.mappedTransaction = i0_2.n(repository.getTransaction(id), new MapFunction(6));
        repository = com.bumptech.glide.d_2.a_3;
        if (repository == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        this.derivedTransaction = i0_2.n(repository.getTransaction(id), new MapFunction(7));
        repository = com.bumptech.glide.d_2.a_3;
        if (repository == null) {
            throw new IllegalStateException("You can't access the transaction repository if you don't initialize it!");
        }
        // The unmapped transaction stream.
        this.transaction = repository.getTransaction(id);
        // Must follow derivedTransaction's assignment, because it combines that stream with
        // loading through CombineFunction(6).
        this.combinedDerived = LiveDataCombiner.combine(this.derivedTransaction, this.loading, new CombineFunction(6));
    }
}
