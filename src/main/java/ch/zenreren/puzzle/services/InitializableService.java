package ch.zenreren.puzzle.services;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.d0_2;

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
    private final d0_2<Boolean> mIsInitialized = new d0_2<>(false);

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
        mIsInitialized.m(true);
        return true;
    }

    @Override
    public void shutDown(){
        mIsInitialized.m(false);
    }

}
