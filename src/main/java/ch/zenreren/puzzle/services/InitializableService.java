package ch.zenreren.puzzle.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import ch.zenreren.puzzle.GameApplication;

/**
 * Class to extend from if a class needs to be initialized.
 */
public abstract class InitializableService
    implements IInitializable
{

    protected final GameApplication mContext;

    protected final AsyncService mAsyncService;

    /**
     * Starts false. initialize passes true and shutDown passes false.
     */
    private final MutableLiveData<Boolean> mIsInitialized = new MutableLiveData<>(false);

    protected InitializableService(
            final GameApplication context,
            final AsyncService asyncService
    ){
        mContext = context;
        mAsyncService = asyncService;
    }

    @Override
    public LiveData<Boolean> getIsInitialized() {
        return mIsInitialized;
    }

    /**
     * Initialize method.
     * You can override this method in order to have an initialization call.
     * @return Flag if the initialization was successful.
     */
    protected boolean initialize(){
        mIsInitialized.postValue(true);
        return true;
    }

    @Override
    public void shutDown(){
        mIsInitialized.postValue(false);
    }

}
