/*
 * Turns an ad place's configuration into an AdPolicy chosen by strategy name. The name-to-class
 * table comes from the @RuleList annotation on this class and is read into a map on the first
 * getStrategy call. createStrategy then looks up the configured name and builds the matching
 * policy with the site name and config. A missing config, an unlisted name, a class without its
 * own branch, or a constructor that throws each yields an AlwaysAdPolicy. getInstance hands out
 * one shared instance.
 */
package ads.strategy;

import android.util.Log;

import com.google.gson.Gson;
import com.seltatra.fusionadsdk.internal.config.AdPlaceConfig;
import com.seltatra.fusionadsdk.internal.config.StrategyConfig;

import java.util.HashMap;

import ad.policy.AdPolicy;
import ad.policy.Rule;
import ad.policy.RuleList;

import ad.strategy.AlwaysAdPolicy;
import ad.strategy.DefaultAdPolicy;
import ad.strategy.IntervalAdPolicy;

/**
 * A name added here also needs a branch in createStrategy; otherwise its class is found, but an
 * AlwaysAdPolicy is built.
 */
@RuleList(value = { @Rule(name = "base", target = IntervalAdPolicy.class),
                    @Rule(name = "default", target = AlwaysAdPolicy.class),
                    @Rule(name = "high_all", target = DefaultAdPolicy.class)
})
public class StrategyManager {

    private final static String logTag = "765-" + StrategyManager.class.getSimpleName();

    public static StrategyManager instance;

    private HashMap<String,Class<?>> strategies = null;


    // Fills the map only while it is null. If the runtime class carries no @RuleList, the map
    // stays empty and every named lookup falls back to AlwaysAdPolicy.
    private void registerStrategies(){
        if(strategies != null){
            // the map of strategies has be initialized, ignore
            Log.d(logTag, "strategies has created");
            return;
        }
        strategies = new HashMap<String, Class<?>>();
        Class<?> myCls = getClass();
        RuleList ruleList = myCls.getAnnotation(RuleList.class);
        if(ruleList != null){
            // A repeated name overwrites the earlier entry, since HashMap.put keeps the last
            // value.
            for(Rule rule : ruleList.value()) {
                // configure the id of strategies
                strategies.put(rule.name(), rule.target());
                Log.d(logTag, "put("+rule.name()+","+rule.target().toString());
            }
        }
    }

    public static StrategyManager getInstance() {
        if(instance == null){
            synchronized (StrategyManager.class) {
                if (instance == null) {
                    instance = new StrategyManager();
                }
            }
        }
        return instance;
    }



    // A name of "base" builds an IntervalAdPolicy and "high_all" a DefaultAdPolicy. "default"
    // finds AlwaysAdPolicy.class, which reaches the final else branch.
    private AdPolicy createStrategy(String sitesName, StrategyConfig strategyConfig) {
        AdPolicy strategy;
        String strategyName;
        Class<?> strategyCls;
        if(strategyConfig == null){
            strategyCls = AlwaysAdPolicy.class;
        } else {
            strategyName = strategyConfig.name;
            strategyCls = strategies.get(strategyName);
        }

        if(strategyCls == null){
            strategy = new AlwaysAdPolicy();
        } else {
            try {
                if(strategyCls == IntervalAdPolicy.class) {
                    strategy = new IntervalAdPolicy(sitesName, strategyConfig);
                } else if(strategyCls == DefaultAdPolicy.class){
                    strategy = new DefaultAdPolicy(sitesName, strategyConfig);
                } else {
                    strategy = new AlwaysAdPolicy();
                }
            } catch (Exception e) {
                Log.e(logTag, "getStrategy exception:"+e.getMessage(), e);
                strategy = new AlwaysAdPolicy();
            }
        }
        return strategy;
    }

    // adConfig must not be null, since its fields are read after logging. registerStrategies runs
    // first because createStrategy reads the map without a null check.
    public AdPolicy getStrategy(AdPlaceConfig adConfig) {
        Gson gs = new Gson();
        Log.d(logTag, "to get strategy, cfg:"+gs.toJson(adConfig));
        registerStrategies();
        return createStrategy(adConfig.sitesName, adConfig.strategy);
    }

}
